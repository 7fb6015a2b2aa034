/*
 * Fetches with the filter's current request; type 0 binds to betsResult, 1 to gamesResult, others
 * to ticketReportResult.
 */
package app.viewmodel2

import app.livedata.LiveDataUtils as ResultBinder

/**
 * makeRequest sets the filter's dates, then launches this with type 2.
 */
suspend fun loadTicketReport(type: Int, vm: ReportFilterViewModel) = when (type) {
    0 -> ResultBinder.bind(vm.fetchTicketsUseCase.fetch(vm.reportFilter.request), vm.betsResult)
    1 -> ResultBinder.bind(vm.fetchBetsUseCase.fetch(vm.reportFilter.request), vm.gamesResult)
    else -> ResultBinder.bind(vm.fetchReportUseCase.fetch(vm.reportFilter.request), vm.ticketReportResult)
}
