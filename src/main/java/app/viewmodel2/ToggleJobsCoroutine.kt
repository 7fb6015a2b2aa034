/*
 * Stops one of five background jobs on TicketViewModel3, chosen by index, and restarts it when
 * enabled. Each branch touches only its own job field and state object. Each branch passes
 * LiveDataSourceEmitter an index three higher than its own, so index 0 launches with 3 and any
 * index outside 0 to 3 uses 7.
 */
package app.viewmodel2

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

class ToggleJobsCoroutine(
    private val viewModel: TicketViewModel3,
    private val enabled: Boolean,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    // Cancels the selected job, clears its flag and starts it again when enabled
    private suspend fun invoke() {
        when (index) {
            // cancelAndJoin suspends until the old job has finished, so it cannot overlap the new
            // one; with enabled false the field stays null and the flag false.
            0 -> { viewModel.submitJob?.cancelAndJoin(); viewModel.submitJob = null; viewModel.submitState.running = false; if (enabled) viewModel.submitJob = viewModel.viewModelScope.launch(Dispatchers.IO, block = LiveDataSourceEmitter(viewModel, null, 3)) }
            1 -> { viewModel.casinoJob?.cancelAndJoin(); viewModel.casinoJob = null; viewModel.casinoState.running = false; if (enabled) viewModel.casinoJob = viewModel.viewModelScope.launch(Dispatchers.IO, block = LiveDataSourceEmitter(viewModel, null, 4)) }
            // Unlike the other branches, this one clears polling rather than running.
            2 -> { viewModel.refreshJob?.cancelAndJoin(); viewModel.refreshJob = null; viewModel.refreshState.polling = false; if (enabled) viewModel.refreshJob = viewModel.viewModelScope.launch(Dispatchers.IO, block = LiveDataSourceEmitter(viewModel, null, 5)) }
            3 -> { viewModel.searchJob?.cancelAndJoin(); viewModel.searchJob = null; viewModel.searchState.running = false; if (enabled) viewModel.searchJob = viewModel.viewModelScope.launch(Dispatchers.IO, block = LiveDataSourceEmitter(viewModel, null, 6)) }
            else -> { viewModel.paymentsJob?.cancelAndJoin(); viewModel.paymentsJob = null; viewModel.paymentsState.running = false; if (enabled) viewModel.paymentsJob = viewModel.viewModelScope.launch(Dispatchers.IO, block = LiveDataSourceEmitter(viewModel, null, 7)) }
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
