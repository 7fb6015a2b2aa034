package betslip

/** Repository for the bet slip and its ticket files. */
open class BetSlipRepository() {
    /** The DI's form (the DI hands the objects in [deps]). */
    constructor(dep0: Any?, dep1: Any?, dep2: Any?, dep3: Any?) : this() { deps = listOf(dep0, dep1, dep2, dep3) }

    /** The DI's form (the DI hands the objects in [deps]). */
    constructor(dep0: Any?, dep1: Any?, dep2: Any?, dep3: Any?, dep4: Any?) : this() { deps = listOf(dep0, dep1, dep2, dep3, dep4) }

    /** What the DI built it from (the objects it works with), in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()

    /** The tickets the bet slip screens are asked to reload ([refresh]); null = the current one. */
    val refreshRequests = kotlinx.coroutines.flow.MutableSharedFlow<String?>(extraBufferCapacity = 1)

    suspend fun refresh(ticketId: String?) = refreshRequests.emit(ticketId)

    /** The server API. */
    @JvmField
    var api: api.MainApi? = app.di.AppComponent.mainApi()

    /**
     * Places the current ticket of the bet slip with the chosen type and flags; a refusal carries
     * the server's error (its errorCode: EMPTY_TICKET, MIN_STAKE, INSUFFICIENT_FUNDS, ODDS_CHANGED...).
     */
    suspend fun submitTicket(value: be.evvaria.meridianbet.core.usecase.model.SubmitTicketValue): resource.Resource<com.google.gson.JsonElement> =
        try { resource.Success(api!!.submitTicketValue(value)) } catch (e: Exception) {
            resource.CredentialNotAvailable((e as? retrofit2.HttpException)?.response()?.errorBody()?.string()?.let {
                runCatching { com.google.gson.Gson().fromJson(it, app.model.ErrorModel::class.java) }.getOrNull()
            } ?: e)
        }
}
