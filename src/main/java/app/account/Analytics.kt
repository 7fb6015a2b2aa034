package app.account

import api.MainApi
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Refreshes the player's account state (balance and session data) from the server. */
class Analytics() {
    private var api: MainApi = app.di.AppComponent.mainApi()

    constructor(api: MainApi) : this() { this.api = api }

    /** The DI's form (the DI hands the objects in [deps]). */
    constructor(dep0: Any?, dep1: Any?, dep2: Any?, kind: Int) : this() { deps = listOf(dep0, dep1, dep2, kind) }
    constructor(dep0: Any?, dep1: Any?, dep2: Any?) : this() { deps = listOf(dep0, dep1, dep2) }
    constructor(dep0: Any?, dep1: Any?, dep2: Any?, dep3: Any?) : this() { deps = listOf(dep0, dep1, dep2, dep3) }

    /** What the DI built it from (its kind and the objects it works with), in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()


    /** The bonus repository reloaded with it (set by the DI wiring). */
    @JvmField
    var bonusRepository: Any? = null

    /** The account repository refreshed with it (set by the DI wiring). */
    @JvmField
    var accountRepository: Any? = null


    /** The stored account (my_account) that socket balance updates go into; the DI hands it in first (AppComponent2.flowBundle23). */
    val accountSyncManager: app.data.flows.AccountSyncManager
        get() = deps[0] as app.data.flows.AccountSyncManager

    /** The casino cache the socket's promotion progress goes into (casino_promotion_progress); the DI sets it (AppComponent2.socketManager). */
    @JvmField
    var promotionRepository: app.data.flows.PromotionRepository? = null

    /**
     * Handles a message of the server's socket (SocketUpdateHandler): a balance update
     * ("account-balance-update") is stored into the account by UpdateCoroutine variant 0; a
     * promotion's progress ("account-casino-promotion-progress-update": promotionId, name,
     * progress) is stored as its casino_promotion_progress row, report closed. The mission-rank
     * channel has no handler in the tree (the missions' rank state machine is pending).
     */
    suspend fun execute(value: be.evvaria.meridianbet.core.usecase.model.HandleSocketReponseValue) {
        if (value.type == "account-balance-update") {
            app.updates.UpdateCoroutine(0, 0, this, value).update()
        } else if (value.type == "account-casino-promotion-progress-update") {
            val progress = org.json.JSONObject(value.data)
            promotionRepository?.savePromotionProgress(be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel(
                progress.getString("promotionId"), progress.optString("name"), progress.optDouble("progress"), false))
        }
    }

    /** Takes a bet boost (its group on the slip) off the player's bet slip; the answer is the slip. */
    suspend fun removeBraraTroFromTicket(value: be.evvaria.meridianbet.core.usecase.model.RemoveBraraTroFromTicketValue): Resource<JsonElement> =
        try { Success(api.removeBraraTroFromTicket(value)) } catch (e: Exception) { CredentialNotAvailable(e) }

    suspend fun refresh(): Resource<JsonElement> =
        try { Success(api.getAccount()) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Loads the app's navigation entries from the server. */
    suspend fun loadNavigationItems(): Resource<JsonElement> =
        try { Success(api.getNavigationItems()) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Loads one event. */
    suspend fun loadEvent(eventId: Long): Resource<JsonElement> =
        try { Success(api.getEvent(eventId)) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Loads one ticket. */
    suspend fun getTicket(ticketId: String): Resource<be.evvaria.meridianbet.core.modelui.TicketUI> =
        try { Success(api.getTicket(ticketId)) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Reads the account's balance after the payment [paymentId] (the balance the payment changed). */
    suspend fun checkPayment(paymentId: String?): Resource<JsonElement> =
        try { Success(api.getBalance()) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Sign-out hook: nothing per player is cached here, so there is nothing to drop. */
    fun reset() {}

    /** Signs in again with [value] after a refused request. */
    suspend fun retrySignIn(value: be.evvaria.meridianbet.core.usecase.model.SignInValue): Resource<JsonElement> =
        try { Success(api.signIn(value)) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Sends the cash-out request [value] (RequestCashOutCoroutine); a failed call answers [ticketState] where the caller holds one. */
    suspend fun requestCashOut(value: be.evvaria.meridianbet.core.usecase.model.RequestCashOutValue, ticketState: app.results.AuthResult? = null): Resource<JsonElement> {
        val answer = requestCashOutTicket(value)
        return if (answer is CredentialNotAvailable && ticketState != null) CredentialNotAvailable(ticketState) else answer
    }

    /** Cashes the ticket out at the value's amount (in cents to the server), accepting the changes its changeType names. */
    suspend fun requestCashOutTicket(value: be.evvaria.meridianbet.core.usecase.model.RequestCashOutValue): Resource<JsonElement> =
        try { Success(api.requestCashOut(value.ticketId!!.toLong(), Math.round(value.amount * 100), value.changeType)) } catch (e: Exception) { CredentialNotAvailable(e) }
}
