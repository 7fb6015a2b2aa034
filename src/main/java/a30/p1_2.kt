package a30

import app.viewmodel2.TicketViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The ticket check's coroutine (click hub's last kind, [kind] 17): looks up the ticket [value]
 * entered on the EvtaVio screen through its [viewModel].
 */
class p1_2(
    private val viewModel: TicketViewModel,
    private val value: String,
    continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.searchTickets(value)
    }
}
