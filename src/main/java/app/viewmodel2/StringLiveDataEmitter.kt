/*
 * Kind 0 reads paymentMethods from the repository under withdrawConfigHolder, and any other kind
 * reads paymentMethodsB from the one under withdrawConfigHolderB. Either flow is wrapped in
 * MappedFlow, turned into LiveData and attached with emitSource.
 */
package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.flowOn

// Emits the payment methods for the given query as LiveData, on the repository's dispatcher.
private class StringLiveDataEmitter(
    private val kind: Int,
    private val owner: PaymentViewModel2,
    private val query: String,
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        when (kind) {
            0 -> {
                val query = this.query
                val repository = owner.withdrawConfigHolder.repositoryHolder.repository
                // flowOn affects only what comes before it, so only the repository's own flow runs
                // on the repository's dispatcher; MappedFlow and the LiveData conversion do not.
                val flow2 = repository.paymentMethods(query).flowOn(repository.dispatcher)
                scope.emitSource(MappedFlow(flow2, 24).asLiveData())
            }
            else -> {
                val query = this.query
                val repository = owner.withdrawConfigHolderB.repositoryHolder.repository
                val flow2 = repository.paymentMethodsB(query).flowOn(repository.dispatcher)
                scope.emitSource(MappedFlow(flow2, 25).asLiveData())
            }
        }
    }
}
