package app.viewmodel2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The coroutine block that reloads My Bets for one variant ([type] as in loadEvtaVioFilter). */
class EvtaVioFilterLoader(
    private val viewModel: TicketViewModel,
    private val value: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val type: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { loadEvtaVioFilter(type, viewModel, value) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
