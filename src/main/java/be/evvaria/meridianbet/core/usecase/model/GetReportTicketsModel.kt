package be.evvaria.meridianbet.core.usecase.model

/** Request for report tickets: the report type and the ticket statuses to load. */
data class GetReportTicketsModel(val type: Int, val status: List<Any>)
