package app.setup

import api.MainApi
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** The account repository the account, payment and limit view models are given. */
open class AccountRepository(private val api: MainApi) {
    /** Repositories refreshed together with the account (set by the DI wiring). */
    @JvmField
    var betRepository: Any? = null

    @JvmField
    var bonusRepository: Any? = null

    @JvmField
    var loginRepository: Any? = null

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
        try { Success(api.addAutoCashOut(ticketId, amount)) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Cancels a ticket. */
    suspend fun cancelTicket(ticketId: String, confirmed: Boolean): Resource<JsonElement> =
        try { Success(api.cancelTicket(ticketId, confirmed)) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Adds a selection to the bet slip; [value]'s source tells where it was picked. */
    suspend fun addSelection(value: be.evvaria.meridianbet.core.usecase.model.AddSelectionValue): Resource<JsonElement> =
        try { Success(api.addSelection(value.selectionId, value.source?.toString())) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Searches the player's tickets for [query]. */
    suspend fun searchTickets(query: String, page: Int = 1): Resource<JsonElement> =
        try { Success(api.searchTickets(query, page)) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Sends the Sumsub verification status and returns the status the server now holds. */
    suspend fun updateVerificationStatus(status: String): Resource<be.evvaria.meridianbet.core.modelui.SumSumCheckStatusUI> =
        try { Success(api.updateVerificationStatus(status)) } catch (e: Exception) { CredentialNotAvailable(e) }

    companion object {
        /** Reloads [repository]'s account. */
        @JvmStatic
        suspend fun syncAccount(repository: AccountRepository): Resource<JsonElement> = repository.update()
    }
}
