package app.coroutines

import api.MainApi
import be.evvaria.meridianbet.core.usecase.model.CheckInUpdateValue
import be.evvaria.meridianbet.core.usecase.model.StartCheckInFlowModel
import com.google.gson.JsonElement
import kotlin.coroutines.cancellation.CancellationException
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** A repository the check-in, payment, report and betting view models are given. */
open class BetRepository() {
    /** The DI's form (the DI hands the objects in [deps]). */
    constructor(dep0: Any?, dep1: Any?) : this() { deps = listOf(dep0, dep1) }

    private var api: MainApi = app.di.AppComponent.mainApi()

    constructor(api: MainApi) : this() { this.api = api }

    /** The DI's forms (the DI hands the objects in [deps]). */
    constructor(kind: Int, dep1: Any?, dep2: Any?) : this() { deps = listOf(kind, dep1, dep2) }

    /** What the DI built it from (its kind and the objects it works with), in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()

    /** The bonus repository reloaded after bets change (set by the DI wiring). */
    @JvmField
    var bonusRepository: Any? = null


    /** Signs in with [value] (the check-in flows sign in again once they passed). */
    suspend fun signIn(value: be.evvaria.meridianbet.core.usecase.model.SignInValue): Resource<JsonElement> =
        try { Success(api.signIn(value)) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Signs in again with [value] to renew the session. */
    suspend fun refreshSignIn(value: be.evvaria.meridianbet.core.usecase.model.SignInValue): Resource<JsonElement> = signIn(value)

    /** Loads the account's navigation (menu entries) from the server. */
    suspend fun fetch(): Resource<JsonElement> =
        try { Success(api.getAccountNavigation()) } catch (e: Exception) { CredentialNotAvailable(e) }

    suspend fun refreshData(): Resource<JsonElement> = fetch()

    suspend fun refresh(): Resource<JsonElement> = refreshData()

    /** Resumed by syncing.SyncRetryContinuation: the sync retried is the account data refresh. */
    suspend fun retrySync(value: Any?): Resource<JsonElement> = refresh()

    /** Loads the player's lifetime net profit; [value] says whether the server must recompute it. */
    suspend fun fetchLifetimeNetProfit(value: be.evvaria.meridianbet.core.usecase.model.FetchLifetimeNetProfitValue): Resource<JsonElement> =
        try { Success(api.getLifetimeNetProfit(value.forceRefresh || value.requestFlag)) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Loads the player's bets from the server. */
    suspend fun loadItems(): Resource<JsonElement> =
        try { Success(api.getBets()) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Starts a check-in (identity check) flow; the result goes to the listener set on [model]. */
    suspend fun startFlow(model: StartCheckInFlowModel) {
        val result: Resource<JsonElement> =
            try { Success(api.startCheckInFlow(model.flowName, model.accountId)) } catch (e: Exception) { CredentialNotAvailable(e) }
        @Suppress("UNCHECKED_CAST")
        (model.getListener() as? (Any?) -> Any?)?.invoke(result)
    }

    /** Opens a Unico face-check process of [taskId] for the signed-in account (the answer names the process). */
    suspend fun makeUnicoFaceRequest(taskId: String): Resource<JsonElement> =
        try { Success(api.makeUnicoFaceRequest(taskId)) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Sends the new state of a check-in flow to the server. */
    suspend fun update(value: CheckInUpdateValue): Resource<JsonElement> =
        try { Success(api.updateCheckIn(value)) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Sends questionnaire answers (e.g. the reasons given for deactivating the account). */
    suspend fun submitQuestionnaire(title: String, values: List<Any?>): Resource<Unit?> =
        try { api.submitQuestionnaire(title, values); Success(Unit) } catch (e: Exception) { refusal(e) }

    /** A refused request's reason: the message of the server's error body, else the exception. */
    private fun refusal(e: Exception): CredentialNotAvailable =
        CredentialNotAvailable((e as? retrofit2.HttpException)?.response()?.errorBody()?.string()?.let {
            runCatching { com.google.gson.Gson().fromJson(it, app.model.ErrorModel::class.java)?.message }.getOrNull()
        } ?: e)

    /** Loads the BraraTro (head-to-head) offer of one league. */
    suspend fun fetchBraratroByLeague(value: be.evvaria.meridianbet.core.usecase.model.FetchBraratroByLeagueValue): Resource<JsonElement> =
        try { Success(api.getBraratroByLeague(value.eventId, value.leagueId)) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** The same load under the name the boost continuation (FetchBraraTroContinuation) calls it. */
    suspend fun fetchBraraTroByLeague(value: be.evvaria.meridianbet.core.usecase.model.FetchBraratroByLeagueValue): Resource<JsonElement> =
        fetchBraratroByLeague(value)

    /** Puts a bet boost's selections onto the player's bet slip; the answer is the slip. */
    suspend fun addBraraTroToTicket(value: be.evvaria.meridianbet.core.usecase.model.AddBraraTroToTicketValue): Resource<JsonElement> =
        try { Success(api.addBraraTroToTicket(value)) } catch (e: Exception) { refusal(e) }

    /** Loads the player's ticket history. */
    suspend fun fetchResult(): Resource<JsonElement> =
        try { Success(api.getTicketHistory()) } catch (e: CancellationException) { throw e } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Sends the account deactivation request. */
    suspend fun deactivateAccount(): Resource<Unit?> =
        try { api.deactivateAccount(); Success(Unit) } catch (e: Exception) { refusal(e) }

    /** Loads the questionnaire shown before an account deactivation. */
    suspend fun loadDeactivationQuestionnaire(): Resource<JsonElement> =
        try { Success(api.getDeactivationQuestionnaire()) } catch (e: Exception) { refusal(e) }

    /** Sends the check-in code the player typed. */
    suspend fun submitCode(code: String): Resource<JsonElement> =
        try { Success(api.verifyActivationCode(mapOf("code" to code))) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Loads the live events of one sport. */
    suspend fun getLiveEventsBySport(value: be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue): Resource<JsonElement> =
        try { Success(api.getLiveEvents(value.sportId, value.regionId)) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Loads the player's bets again. */
    suspend fun syncBets(): Resource<JsonElement> = loadItems()

    /** Loads the ticket history of the report [request] (dates, ticket statuses and funds). */
    suspend fun fetch(request: Map<String, Any?>): Resource<be.evvaria.meridianbet.core.modelui.TicketReportResponse> =
        deposit.DepositRepository.request {
            com.google.gson.Gson().fromJson(api.getReportSummary(request), be.evvaria.meridianbet.core.modelui.TicketReportResponse::class.java)
        }

    /** Check-in (identity check) updates, for the screens that follow the flow. */
    val checkInUpdates = kotlinx.coroutines.flow.MutableSharedFlow<CheckInUpdateValue>(replay = 1)

    suspend fun emitCheckIn(value: CheckInUpdateValue) {
        checkInUpdates.emit(value)
    }
}
