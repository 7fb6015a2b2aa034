/*
 * Stops a ticket view model's polling or report job. When restart is true, it launches a
 * replacement on Dispatchers.IO in viewModelScope, so the new job is cancelled along with the view
 * model.
 */
package app.viewmodel2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

object RestartJobCoroutine {

    suspend fun restartPollingJob(viewModel: TicketViewModel3, restart: Boolean, playerId: Long, ticketId: Long) {
        // cancelAndJoin suspends until the old job has finished, so it cannot still be running
        // when the replacement starts; a null job is skipped.
        viewModel.pollingJob?.cancelAndJoin()
        viewModel.pollingJob = null
        viewModel.ticketRepository.setLoading(false)

        if (restart) {
            viewModel.pollingJob = viewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = StandardDeltaFetchCoroutine(
                    ticketId, viewModel, playerId, 0
                )
            )
        }
    }

    suspend fun restartReportJob(viewModel: TicketViewModel3, restart: Boolean, playerId: Long, ticketId: Long) {
        viewModel.reportJob?.cancelAndJoin()
        viewModel.reportJob = null
        viewModel.ticketReportUseCase.setLoading(false)

        // Passes 2 to StandardDeltaFetchCoroutine, where the polling job passes 0.
        if (restart) {
            viewModel.reportJob = viewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = StandardDeltaFetchCoroutine(
                    ticketId, viewModel, playerId, 2
                )
            )
        }
    }
}
