package app.setup

import api.MainApi
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** The account repository the account, payment and limit view models are given. */
open class AccountRepository() {
    private var api: MainApi = app.di.AppComponent.mainApi()

    constructor(api: MainApi) : this() { this.api = api }

    /** The DI's form (the DI hands the objects in [deps]). */
    constructor(dep0: Any?, dep1: Any?, dep2: Any?, dep3: Any?, kind: Int) : this() { deps = listOf(dep0, dep1, dep2, dep3, kind) }
    constructor(dep0: Any?, dep1: Any?, dep2: Any?) : this() { deps = listOf(dep0, dep1, dep2) }
    constructor(dep0: Any?, dep1: Any?, dep2: Any?, dep3: Any?, dep4: Any?) : this() { deps = listOf(dep0, dep1, dep2, dep3, dep4) }

    /** What the DI built it from (its kind and the objects it works with), in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()


    /** Repositories refreshed together with the account (set by the DI wiring). */
    @JvmField
    var betRepository: Any? = null

    @JvmField
    var bonusRepository: Any? = null

    @JvmField
    var loginRepository: Any? = null

    /** The running account poll of the ticket polling view model, if any. */
    @JvmField
    var job: kotlinx.coroutines.Job? = null

    /** Loads the account again every 10 s until [job] is cancelled. */
    suspend fun poll() {
        while (true) {
            update()
            kotlinx.coroutines.delay(10_000L)
        }
    }

    suspend fun refreshAll(): Resource<JsonElement> = update()

    suspend fun refreshAccount(): Resource<JsonElement> = update()

    /** Loads the signed-in player's account again. */
    suspend fun update(): Resource<JsonElement> =
        try { Success(api.getAccount()) } catch (e: Exception) { CredentialNotAvailable(e) }


    /** Loads the screen route the server sends the signed-in player to. */
    suspend fun loadRoute(): Resource<JsonElement> =
        try { Success(api.getAccountRoute()) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Downloads a ticket's PDF. */
    suspend fun getTicketPdf(ticketId: String): Resource<JsonElement> =
        try { Success(api.getTicketPdf(ticketId)) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Sets an automatic cash-out of [amount] on a ticket. */
    suspend fun addAutoCashOut(ticketId: String, amount: Double): Resource<JsonElement> =
        try { Success(api.addAutoCashOut(ticketId, amount)) } catch (e: Exception) { refusal(e) }

    /** Cancels a ticket. */
    suspend fun cancelTicket(ticketId: String, confirmed: Boolean): Resource<JsonElement> =
        try { Success(api.cancelTicket(ticketId, confirmed)) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Adds a selection to the bet slip; [value]'s source tells where it was picked. */
    suspend fun addSelection(value: be.evvaria.meridianbet.core.usecase.model.AddSelectionValue): Resource<JsonElement> =
        try { Success(api.addSelection(value.selectionId, value.source?.toString())) } catch (e: Exception) { refusal(e) }

    /** Puts the bet builder's [request] (its selections) on the bet slip as one bet. */
    suspend fun addPellaDex(request: be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexListRequest): Resource<JsonElement> =
        try { Success(api.addPellaDexToBetSlip(request)) } catch (e: Exception) { refusal(e) }

    /** Takes a selection off the bet slip. */
    suspend fun removeTicketItem(value: be.evvaria.meridianbet.core.usecase.model.RemoveTicketItemFromBetSlipValue): Resource<JsonElement> =
        try { Success(api.removeTicketItem(value.selectionId)) } catch (e: Exception) { refusal(e) }

    /** Posts a payment (deposit or withdrawal) with the method's filled fields. */
    suspend fun postPayment(value: be.evvaria.meridianbet.core.usecase.model.PostPaymentValue): Resource<JsonElement> =
        try { Success(api.postPayment(value)) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Requests a payment of [value] (as [postPayment]; null posts nothing). */
    suspend fun requestPayment(value: be.evvaria.meridianbet.core.usecase.model.PostPaymentValue?): Resource<JsonElement> =
        value?.let { postPayment(it) } ?: CredentialNotAvailable(app.results.AuthResult("No payment to post"))

    /** The account after a payment of [value]: posts it, then reads the account again. */
    suspend fun fetchPaymentAccount(value: be.evvaria.meridianbet.core.usecase.model.PostPaymentValue?): Resource<JsonElement> {
        val payment = requestPayment(value)
        return if (payment is CredentialNotAvailable) payment else update()
    }

    /** Loads the account again (the profile's refresh). */
    suspend fun fetch(): Resource<JsonElement> = update()

    /** Searches the player's tickets for [query]. */
    suspend fun searchTickets(query: String, page: Int = 1): Resource<JsonElement> =
        try { Success(api.searchTickets(query, page)) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Sends the Sumsub verification status and returns the status the server now holds. */
    suspend fun updateVerificationStatus(status: String): Resource<be.evvaria.meridianbet.core.modelui.SumSumCheckStatusUI> =
        try { Success(api.updateVerificationStatus(status)) } catch (e: Exception) { CredentialNotAvailable(app.results.AuthResult(e.message)) }

    companion object {
        /** Reloads [repository]'s account. */
        @JvmStatic
        suspend fun syncAccount(repository: AccountRepository): Resource<JsonElement> = repository.update()
    }

    /** Loads the standard outrights of a region. */
    suspend fun getStandardOutrightByRegion(value: be.evvaria.meridianbet.core.usecase.model.GetStandardOutrightByRegionValue): Resource<JsonElement> =
        try { Success(api.getStandardOutrightByRegion(value)) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Loads a sport's regions, each with its leagues (sport screen's competitions and antepost tabs). */
    suspend fun loadRegions(sportId: Long): Resource<JsonElement> =
        try { Success(api.getRegionsBySport(sportId)) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Loads the live-event changes of a sport. */
    suspend fun loadForEvent(sportId: Long): Resource<JsonElement> =
        try { Success(api.getLiveEventsDelta(sportId)) } catch (e: Exception) { CredentialNotAvailable(e) }


    /** Starts an identity verification session with [provider] (e.g. "ITSME", "BLINKING"). */
    suspend fun startVerificationSession(provider: String): Resource<JsonElement> =
        try { Success(api.startVerificationSession(provider)) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Confirms a verification session with the two values the provider handed back. */
    suspend fun confirmVerificationSession(first: String, second: String): Resource<JsonElement> =
        try { Success(api.confirmVerificationSession(first, second)) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Cashes out [amount] of the ticket [ticketId]; [acceptChange] accepts a changed amount. */
    suspend fun cashOut(ticketId: Long, amount: Long, requestId: Long, acceptChange: Boolean): Resource<JsonElement> =
        try { Success(api.cashOutTicket(ticketId, amount, requestId, acceptChange)) } catch (e: Exception) { refusal(e) }

    /** Loads the account again (same as [update]). */
    suspend fun load(): Resource<JsonElement> = update()

    /** Loads the account balance. */
    suspend fun fetchBalance(): Resource<JsonElement> =
        try { Success(api.getBalance()) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Loads the account settings. */
    suspend fun fetchSettings(): Resource<JsonElement> =
        try { Success(api.getSettings()) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Shares the given tickets under [code]. */
    suspend fun shareTickets(code: String, tickets: List<Any>): Resource<JsonElement> =
        try { Success(api.shareTickets(code, tickets)) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Loads the report of one ticket (history, temporary or scanned ticket). */
    suspend fun fetchTicketReport(ticketId: String, isHistory: Boolean, isTemporary: Boolean, isScanned: Boolean): Resource<JsonElement> =
        try { Success(api.getTicketReport(ticketId, isHistory, isTemporary, isScanned)) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Looks up a retail (shop) ticket by its id; a failure's reason is an AuthResult with the message. */
    suspend fun getRetailTicket(ticketId: String): Resource<be.evvaria.meridianbet.core.modelui.TicketUI> =
        try { Success(api.getRetailTicket(ticketId)) } catch (e: Exception) { CredentialNotAvailable(app.results.AuthResult((refusal(e).reason as? app.model.ErrorModel)?.message ?: e.message)) }

    /** Pays out a winning retail ticket with the six-digit payout [code]. */
    suspend fun payoutRetailTicket(ticketId: String, code: Int): Resource<be.evvaria.meridianbet.core.modelui.PayoutRetailTicketUI> =
        try { Success(api.payoutRetailTicket(ticketId, code)) } catch (e: Exception) { CredentialNotAvailable(app.results.AuthResult((refusal(e).reason as? app.model.ErrorModel)?.message ?: e.message)) }

    /** The signed-in player's bet slip: its selections, stake, total odds, possible win and the balance. */
    suspend fun fetchBetSlip(): Resource<JsonElement> =
        try { Success(api.getBetSlip()) } catch (e: Exception) { refusal(e) }

    /** The player's tickets of one My Bets variant (a status; null for all). */
    suspend fun fetchTickets(status: String?): Resource<JsonElement> =
        try { Success(api.getTickets(status)) } catch (e: Exception) { refusal(e) }

    /** What a ticket can be cashed out for now (cents). */
    suspend fun fetchCashOutValue(ticketId: String): Resource<JsonElement> =
        try { Success(api.getCashOutValue(ticketId)) } catch (e: Exception) { refusal(e) }

    /** The recommended tickets with their selections' current odds (the ticket recommender). */
    suspend fun fetchRecommendedTickets(): Resource<List<app.ticket.RecommendedTicketUI>> =
        try { Success(api.getRecommendedTickets()) } catch (e: Exception) { refusal(e) }

    /** A refused request's reason: the server's error (code and message), else the exception. */
    private fun refusal(e: Exception): CredentialNotAvailable =
        CredentialNotAvailable((e as? retrofit2.HttpException)?.response()?.errorBody()?.string()?.let {
            runCatching { com.google.gson.Gson().fromJson(it, app.model.ErrorModel::class.java) }.getOrNull()
        } ?: e)
}
