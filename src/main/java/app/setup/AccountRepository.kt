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
}
