package app.viewmodel2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Coroutine body that loads the report of [type] for [vm] (see loadTicketReport). */
class TicketReportLoader(
    private val vm: ReportFilterViewModel,
    completion: Continuation<*>?,
    private val type: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadTicketReport(type, vm)
    }
}
