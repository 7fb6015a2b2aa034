package app.viewmodel2

import kotlinx.coroutines.CoroutineScope

/**
 * [StandardDeltaFetchCoroutine] in the form RestartJobCoroutine starts it: a launch block taking
 * (eventId, view model, delay, case), the class's first and last arguments swapped.
 */
fun StandardDeltaFetchCoroutine(eventId: Long, viewModel: TicketViewModel3, delayMillis: Long, caseIndex: Int): suspend CoroutineScope.() -> Unit =
    { StandardDeltaFetchCoroutine(caseIndex, viewModel, delayMillis, eventId).run(this) }
