package app.viewmodel2

import app.state.NavigationState as AppState
import app.config.AppConfigHolder as ConfigHolder
import com.google.android.gms.internal.measurement.m4_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Start-up steps of [TicketViewModel3], picked by [action].
 * case 0: after 4000ms, start the live events job if it is not running
 * case 1: start the user preferences job if it is not running
 * case 2: same as case 1 for the second live events mapper
 * case 3, 4, default: start a poller once
 * case 5: set the tracker interval from the ABN offsets and start it once
 * case 6: start the payment repository once
 */
class InitConfigLambda(
    private val action: Int,
    private val viewModel: TicketViewModel3
) {
    suspend operator fun invoke() {
        when (action) {
            0 -> {
                // 4000ms delayed event load
                delay(4000L)
                val mapper = viewModel.liveEventsMapper
                // A job starts only when no active job exists, AppState.mode is 9 and m4_2.b is
                // true. If any of these fails, the step does nothing.
                if (!(mapper.job?.isActive == true || AppState.screen != 9 || !m4_2.b)) {
                    // The job runs in a new scope that is not tied to the view model, so clearing
                    // the view model does not cancel it.
                    mapper.job = CoroutineScope(
                        Dispatchers.IO
                    ).launch {
                        mapper.poll()
                    }
                }
            }

            1 -> {
                val mapper = viewModel.userPreferences
                if (!(mapper.job?.isActive == true || AppState.screen != 9 || !m4_2.b)) {
                    mapper.job = CoroutineScope(
                        Dispatchers.IO
                    ).launch {
                        mapper.poll()
                    }
                }
            }

            2 -> {
                // Event load (variant of case 0, without the delay)
                val mapper = viewModel.liveEventsMapper2
                if (!(mapper.job?.isActive == true || AppState.screen != 9 || !m4_2.b)) {
                    mapper.job = CoroutineScope(
                        Dispatchers.IO
                    ).launch {
                        mapper.pollSecondary()
                    }
                }
            }

            3 -> {
                val poller = viewModel.configUseCase
                // Setting the flag before the loop starts means a second call returns at once. The
                // flag is a plain field, so two calls arriving at the same moment are not kept
                // from both starting.
                if (!poller.active) {
                    poller.active = true
                    poller.pollDeltaLoop()
                }
            }

            4 -> {
                val poller = viewModel.settingsUseCase
                if (!poller.active) {
                    poller.active = true
                    poller.pollStandardLoop()
                }
            }

            5 -> {
                // ABN tracker init - check abnBetOffset/abnDepositOffset
                val tracker = viewModel.analyticsTracker
                if (!tracker.running) {
                    val config = ConfigHolder.initialConfiguration
                    // The interval is changed only when at least one offset is set. Otherwise the
                    // tracker keeps whatever interval it already had.
                    if (config?.abnBetOffset != null || config?.abnDepositOffset != null) {
                        val betOffset = config?.abnBetOffset
                        val depositOffset = config?.abnDepositOffset
                        // 30s only when both offsets are set and neither is 1, else 10s
                        tracker.intervalMs = when {
                            // For example, bet 1 and deposit 5 gives 10000. Bet 2 and deposit 5
                            // gives 30000. Bet 2 with no deposit offset gives 10000.
                            betOffset == 1 -> 10000L
                            depositOffset == 1 -> 10000L
                            betOffset != null && depositOffset != null -> 30000L
                            else -> 10000L
                        }
                    }
                    // This is set before the loop starts, so later calls skip the whole block,
                    // including the interval setup.
                    tracker.running = true
                    tracker.runRefreshLoop()
                }
            }

            6 -> {
                val service = viewModel.paymentRepository
                if (!service.started) {
                    service.started = true
                    service.pollTicketModel(Unit)
                }
            }

            else -> {
                val service = viewModel.balanceUseCase
                if (!service.active) {
                    service.active = true
                    service.pollStreamLoop()
                }
            }
        }
    }
}
