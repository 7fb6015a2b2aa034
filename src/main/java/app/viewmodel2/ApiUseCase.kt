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

    suspend fun startIpification(value: StartIpificationValue) = apiCall { api.startIpification(value.phone) }

    suspend fun searchSidebar(value: SearchSidebarValue) = apiCall { api.searchSidebar(value.query, value.selectedId) }

    suspend fun changeNotificationState(value: ChangeNotificationStateValue) = apiCall { api.changeNotificationState(value) }

    suspend fun getPaymentPhoneNumbers(value: GetPaymentPhoneNumbersValue) = apiCall { api.getPaymentPhoneNumbers(value.method, value.type) }

    suspend fun selfDeactivate(value: SelfDeactivateValue) = apiCall { api.selfDeactivate(value) }

    suspend fun addBraraTroToTicket(value: AddBraraTroToTicketValue) = apiCall { api.addBraraTroToTicket(value) }

    suspend fun updateUnico(request: UpdateUnicoRequest) = apiCall { api.updateUnico(request) }

    /** Reloads the signed-in user's account. */
    suspend fun reload() = apiCall { api.getAccount() }
}
