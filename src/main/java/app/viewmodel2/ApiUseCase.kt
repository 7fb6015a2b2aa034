package app.viewmodel2

import api.MainApi
import be.evvaria.meridianbet.core.api.dto.request.UpdateUnicoRequest
import be.evvaria.meridianbet.core.usecase.model.AddBraraTroToTicketValue
import be.evvaria.meridianbet.core.usecase.model.ChangeNotificationStateValue
import be.evvaria.meridianbet.core.usecase.model.GetGamesByOutrightValue
import be.evvaria.meridianbet.core.usecase.model.GetLeagueValue
import be.evvaria.meridianbet.core.usecase.model.GetMyAccountValue
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue
import be.evvaria.meridianbet.core.usecase.model.GetPaymentPhoneNumbersValue
import be.evvaria.meridianbet.core.usecase.model.GetRegionsBySportValue
import be.evvaria.meridianbet.core.usecase.model.GetSelectionsByEventIdValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventValue
import be.evvaria.meridianbet.core.usecase.model.SearchSidebarValue
import be.evvaria.meridianbet.core.usecase.model.SelfDeactivateValue
import be.evvaria.meridianbet.core.usecase.model.StartIpificationValue
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Runs one server call and gives its body as [Success], or the failure as [CredentialNotAvailable]. */
internal suspend fun apiCall(block: suspend () -> JsonElement): Resource<JsonElement> =
    try { Success(block()) } catch (e: Exception) { CredentialNotAvailable(e) }

/** The view models' server reads as flows: a loading [Success] first, then the call's result. */
class ApiDataSource(private val api: MainApi) {

    private fun request(block: suspend () -> JsonElement): Flow<Resource<JsonElement>> = flow {
        emit(Success(null, true))
        emit(apiCall(block))
    }

    fun getStandardEvent(value: GetStandardEventValue) =
        request { api.getStandardEvents(value.sportId, value.timeFilterEnabled, value.timeFilter) }

    fun getLiveEventsBySport(sportId: Long) = request { api.getLiveEventsBySport(sportId) }

    fun observeEvent(eventId: Long) = request { api.getEvent(eventId) }

    fun getGamesByOutright(value: GetGamesByOutrightValue) = request { api.getGamesByOutright(value.outrightId) }

    fun searchGamesByMarketName(eventId: Long, query: String) = request { api.searchGamesByMarketName(eventId, query) }

    fun observeSports() = request { api.getSports() }

    fun observeStatus() = request { api.getStatus() }

    fun getRegionsBySport(value: GetRegionsBySportValue) = request { api.getRegionsBySport(value.sportId) }

    fun getLeagues(leagueIds: List<Long>) = request { api.getLeaguesByIds(leagueIds) }

    fun getLeague(value: GetLeagueValue) = request { api.getLeagueAndEvents(value.sportId, value.regionId, value.leagueId, false) }

    fun listenEventsByLeagues(sportId: Long, leagues: List<Long>) = request { api.getEventsByLeagues(sportId, leagues) }

    fun getEventsByIds(ids: List<Long>) = request { api.getEventsByIds(ids) }

    fun getReportTickets(status: List<Any>) = request { api.getReportTickets(0, status.map { it.toString() }) }

    fun getType3ReportTickets() = request { api.getReportTickets(3, emptyList()) }

    fun getType4ReportTickets() = request { api.getReportTickets(4, emptyList()) }

    fun getTicketByTemporaryCode(code: String) = request { api.getTicketByTemporaryCode(code) }

    fun getTicketById(id: String) = request { api.getTicketReport(id, false, false, false) }

    fun getKenoOtherGames(currentEventId: Long, nonOtherTemplateIds: List<Long>) =
        request { api.getKenoOtherGames(currentEventId, nonOtherTemplateIds) }

    fun getVirtualEvents() = request { api.getVirtualEvents() }

    fun getSelectionsByEventId(value: GetSelectionsByEventIdValue) = request { api.getSelectionsByEventId(value.eventId) }

    fun getNextEvent(value: GetNextEventValue) = request { api.getNextEvent(value.currentEventId, value.subtype) }

    fun getMyAccount(value: GetMyAccountValue) = request { api.getAccount() }
}

/** Holds the [api] and its [dataSource]; [updates] is the server status stream. */
class ApiRepository(val api: MainApi) {
    val dataSource = ApiDataSource(api)
    val updates: Flow<Resource<JsonElement>> get() = dataSource.observeStatus()
}

/** Use case of the view models' LiveData blocks: flows through [repository], one-shot calls directly. */
class ApiUseCase(val repository: ApiRepository) {

    val accountRepository: ApiRepository get() = repository

    private val api: MainApi get() = repository.api

    fun getLeague(value: GetLeagueValue) = repository.dataSource.getLeague(value)

    fun getEventsByIds(ids: List<Long>) = repository.dataSource.getEventsByIds(ids)

    fun getMyAccount(value: GetMyAccountValue) = repository.dataSource.getMyAccount(value)

    /**
     * Checks [value]'s phone number with the phone-number-check SDK (IPification), then hands the
     * code it gave to the server, which verifies the number for the signed-in account. A number the
     * mobile network doesn't confirm, or a refused code, comes back as a [app.results.MessageResult].
     */
    suspend fun startIpification(value: StartIpificationValue): Resource<JsonElement> = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        val context = value.activity as android.content.Context
        val configuration = com.ipification.mobile.sdk.android.IPConfiguration.getInstance()
        configuration.clientId = context.getString(co.codemind.meridianbet.jogabets.R.string.ipification_client_id)
        configuration.redirectUri = context.getString(co.codemind.meridianbet.jogabets.R.string.ipification_redirect_uri)
        configuration.authorizationUrl = context.getString(co.codemind.meridianbet.jogabets.R.string.ipification_url)
        val pending = com.ipification.mobile.sdk.android.IPificationServices.startAuthentication(context, value.phone)
        val check = if (pending.await(30_000L)) com.ipification.mobile.sdk.android.IPificationServices.read(pending) else null
        val code = check?.code
        if (code == null) {
            CredentialNotAvailable(app.results.MessageResult(check?.errorDescription ?: "The phone number could not be checked"))
        } else try {
            Success(api.startIpification(value.phone, code))
        } catch (e: retrofit2.HttpException) {
            val error = runCatching { com.google.gson.Gson().fromJson(e.response()?.errorBody()?.string(), app.model.ErrorModel::class.java) }.getOrNull()
            CredentialNotAvailable(app.results.MessageResult(error?.message ?: e.message()))
        } catch (e: Exception) {
            CredentialNotAvailable(e)
        }
    }

    suspend fun searchSidebar(value: SearchSidebarValue) = apiCall { api.searchSidebar(value.query, value.selectedId) }

    suspend fun changeNotificationState(value: ChangeNotificationStateValue) = apiCall { api.changeNotificationState(value) }

    suspend fun getPaymentPhoneNumbers(value: GetPaymentPhoneNumbersValue) = apiCall { api.getPaymentPhoneNumbers(value.method, value.type) }

    suspend fun selfDeactivate(value: SelfDeactivateValue) = apiCall { api.selfDeactivate(value) }

    suspend fun addBraraTroToTicket(value: AddBraraTroToTicketValue) = apiCall { api.addBraraTroToTicket(value) }

    suspend fun updateUnico(request: UpdateUnicoRequest) = apiCall { api.updateUnico(request) }

    /** Reloads the signed-in user's account. */
    suspend fun reload() = apiCall { api.getAccount() }
}
