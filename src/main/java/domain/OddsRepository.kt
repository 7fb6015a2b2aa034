package domain

/** A repository the report filter view model loads tickets and bets through; the DI builds it from a source and a kind. */
open class OddsRepository @JvmOverloads constructor(@JvmField val source: Any? = null, @JvmField val kind: Int = 0) {

    /** The values handed on by [emit], for the collectors of this repository. */
    val values = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(replay = 1)

    suspend fun emit(value: Any?) = values.emit(value)

    /** Hands [value] on to the collectors, as [emit]. */
    suspend fun execute(value: Any?) = emit(value)

    /** Hands the bunker status change of a selection on to the collectors. */
    suspend fun updateBunkerStatus(value: be.evvaria.meridianbet.core.usecase.model.UpdateBunkerStatusValue) = emit(value)

    /** Loads the report of [request] (the report type is this repository's kind) through the API held in [source]. */
    suspend fun fetch(request: Map<String, Any?>): resource.Resource<com.google.gson.JsonElement> =
        try { resource.Success((source as api.MainApi).getReport(kind, request)) } catch (e: Exception) { resource.CredentialNotAvailable(e) }

    /** Loads the report of the ticket in [request] (history, temporary or scanned ticket) through the API held in [source]. */
    suspend fun fetchTicketReportById(request: be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel): resource.Resource<com.google.gson.JsonElement> =
        try {
            resource.Success((source as api.MainApi).getTicketReport(request.ticketId, request.shouldFetchTicketFromNetwork, request.shouldFetchFinancialTicketsFromNetwork, request.shouldFetchClientReport))
        } catch (e: Exception) {
            resource.CredentialNotAvailable(e)
        }
}
