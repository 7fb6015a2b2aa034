/*
 * Coroutine body for a liveData builder on MainViewModel that picks one of three sources by which
 * and plugs it in with emitSource. Routes 0 and 1 build a flow from the balance or wallet use
 * case's DAO and run it on IO. Other routes use the session store's updates flow directly. Each
 * source passes through MappedFlow and asLiveData before it is emitted.
 */
package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import queries.QueryFlowBlock
import tasks.SuspendTask

class LiveDataEmitterScope(
    val viewModel: MainViewModel,
    val trigger: Unit,
    continuation: Continuation<*>?,
    val which: Int
) : suspend (LiveDataScope<Any?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        when (which) {
            0 -> {
                val dao = viewModel.balanceUseCase.repository.dao
                val balanceFlow = flow(QueryFlowBlock(10, dao, null))
                    .flowOn(Dispatchers.IO)
                // emitSource removes any source this block emitted earlier before adding the new
                // one.
                scope.emitSource(MappedFlow(balanceFlow, 19).asLiveData())
            }

            1 -> {
                val dao = viewModel.walletUseCase.repository.dao
                val wallets = flow(SuspendTask(dao, null, null, 18))
                    .flowOn(Dispatchers.IO)
                scope.emitSource(MappedFlow(wallets, 20).asLiveData())
            }

            else -> {
                val isLoggedIn = viewModel.sessionHolder.store.updates
                scope.emitSource(MappedFlow(isLoggedIn, 22).asLiveData())
            }
        }
    }
}
