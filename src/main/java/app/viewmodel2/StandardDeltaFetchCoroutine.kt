/*
 * Schedules event and standard-delta polls for TicketViewModel3, with caseIndex choosing the
 * poller. Cases 0 to 2 wait, then call their poller only when its active flag is false. They set
 * the flag before the call, so a second run in the meantime is skipped, and the branch's result is
 * discarded. The default case restarts the league poll under reportJob.
 */
package app.viewmodel2

import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.api.dto.request.GetEventByIdRequest
import be.evvaria.meridianbet.core.usecase.model.FetchStandardByLeagueDeltaValue
import be.evvaria.meridianbet.core.usecase.model.FetchStandardDeltaValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import resource.Success

class StandardDeltaFetchCoroutine(
    private val caseIndex: Int,
    private val viewModel: TicketViewModel3,
    private val delayMillis: Long,
    private val eventId: Long
) {
    suspend fun run(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                if (delayMillis > 0L) {
                    delay(delayMillis)
                }
                val poller = viewModel.eventPoller
                // The request flag is true only when no delay was asked for: delayMillis 0 gives
                // true, and 500 gives false.
                val request = GetEventByIdRequest(
                    eventId,
                    delayMillis == 0L
                )
                // a request already in flight is not started again
                if (poller.active) {
                    Success(Unit)
                } else {
                    poller.active = true
                    poller.pollEventById(request)
                }
            }

            1 -> {
                // A fixed 8-second wait comes before every league poll; delayMillis is only passed
                // into the value.
                delay(8_000L)
                val poller = viewModel.deltaSyncPoller
                val value = FetchStandardByLeagueDeltaValue(delayMillis, eventId)
                if (poller.active) {
                    Success(Unit)
                } else {
                    poller.active = true
                    poller.retryByLeague(value)
                }
            }

            2 -> {
                // Unlike case 0, this delay is not guarded, and kotlinx delay returns at once for
                // zero or negative values.
                delay(delayMillis)
                val poller = viewModel.standardPoller
                val value = FetchStandardDeltaValue(eventId)
                if (poller.active) {
                    Success(Unit)
                } else {
                    poller.active = true
                    poller.retryDelta(value)
                }
            }

            else -> {
                // cancel the running league poll and start a fresh one
                viewModel.reportJob?.cancelAndJoin()
                viewModel.reportJob = null
                // Without this reset, case 1 would still see active as true and skip the new poll.
                viewModel.deltaSyncPoller.active = false
                viewModel.reportJob = viewModel.viewModelScope.launch(Dispatchers.Default) {
                    StandardDeltaFetchCoroutine(
                        1,
                        viewModel,
                        delayMillis,
                        eventId
                    ).run(this)
                }
            }
        }
    }
}
