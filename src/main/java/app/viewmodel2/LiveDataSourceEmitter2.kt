/*
 * Acts as a LiveData builder block: it picks one of six flows by index, wraps it in MappedFlow
 * with a per-index code, converts it to LiveData and emits that as the scope's source.
 */
package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData

import data.LoadTicketsFlow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LiveDataSourceLoader(
    private val viewModel: TicketViewModel,
    private val unit: Unit,
    private val index: Int
) : suspend (LiveDataScope<Any?>) -> Unit {
    private suspend fun load(scope: LiveDataScope<Any?>) {
        val flow = when (index) {
            0 -> MappedFlow(viewModel.statusUseCase.dataSource.cache.statusFlow, 11)
            1 -> MappedFlow(viewModel.gameUseCase.dataSource.cache.gameFlow, 12)
            // Only this flow is built here, so flowOn runs the LoadTicketsFlow block on the IO
            // dispatcher.
            2 -> MappedFlow(flow(LoadTicketsFlow(viewModel.loadTicketsUseCase.ticketsSource.repository, null, 0)).flowOn(Dispatchers.IO), 13)
            3 -> MappedFlow(viewModel.eventsUseCase.store.eventsFlow, 16)
            4 -> MappedFlow(viewModel.balanceUseCase.dataSource.cache.balanceFlow, 17)
            else -> MappedFlow(viewModel.historyUseCase.dataSource.cache.historyFlow, 18)
        }
        val source = flow.asLiveData()
        scope.emitSource(source)
    }

    /**
     * Lets the loader be called with a LiveDataScope receiver; it just forwards to invoke.
     */
    suspend fun LiveDataScope<Any?>.run() = invoke(this)

    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        load(scope)
    }
}
