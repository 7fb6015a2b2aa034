/*
 * Suspending liveData block that emits, as its source, an owner flow passed through n0_2 and
 * turned into LiveData: kind 0 observes locationUseCase, other kinds run a RequestBlock over the
 * card data source.
 */
package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import flow.n0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import requests.RequestBlock

class SourceLiveDataEmitter(
    val owner: VerificationDocumentViewModel,
    val context: Unit,
    val kind: Int,
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(emitter: LiveDataScope<Any?>) {
        when (kind) {
            0 -> {
                val source = owner.locationUseCase.observe()
                emitter.emitSource(n0_2(source, 2).asLiveData())
            }
            else -> {
                // flowOn puts the RequestBlock body on the IO dispatcher.
                val source = flow(RequestBlock(11, owner.cardUseCase.repository.dataSource)).flowOn(Dispatchers.IO)
                emitter.emitSource(n0_2(source, 3).asLiveData())
            }
        }
    }
}
