package be.evvaria.meridianbet.core.usecase.model

/** Request for one ticket's report: the ticket id and which parts to fetch from the network. */
data class FetchAndSaveTicketReportByIdModel(
    val ticketId: String,
    val shouldFetchTicketFromNetwork: Boolean,
    val shouldFetchFinancialTicketsFromNetwork: Boolean,
    val shouldFetchClientReport: Boolean = false
)
