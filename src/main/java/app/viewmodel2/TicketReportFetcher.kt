/*
 * Fetches and saves one ticket report by slip id, with three flags choosing what is fetched from
 * the network, and binds the result into currencyLiveData.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import app.livedata.LiveDataUtils as ResultBinder

suspend fun fetchTicketReport(vm: TicketViewModel, slipId: String, shouldFetchTicketFromNetwork: Boolean, shouldFetchFinancialTicketsFromNetwork: Boolean, shouldFetchClientReport: Boolean) {
    // The flags reach the model in parameter order: ticket, financial tickets, client report.
    ResultBinder.bind(
            vm.betFormatter.fetchTicketReportById(
                    FetchAndSaveTicketReportByIdModel(
                            slipId,
                            shouldFetchTicketFromNetwork,
                            shouldFetchFinancialTicketsFromNetwork,
                            shouldFetchClientReport
                    )
            ),
            vm.currencyLiveData
    )
}
