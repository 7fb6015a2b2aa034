package repository

import api.MainApi
import app.results.AuthResult
import be.evvaria.meridianbet.core.usecase.model.RefreshCashOutValue
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/**
 * Reloads a ticket's cash-out value from the server (the methods whose saved states are
 * app.cashout.RefreshCashOutContinuation and RefreshCashOutStateContinuation).
 */
class CashOutRepository(private val api: MainApi) {

    /** The ticket's cash-out value now; a failed call answers [ticketState] where the caller holds one, else the failure. */
    suspend fun refreshCashOut(value: RefreshCashOutValue, ticketState: AuthResult?): Resource<JsonElement> =
        try { Success(api.getCashOutValue(value.ticketId)) } catch (e: Exception) { CredentialNotAvailable(ticketState ?: e) }

    /** The same value as a state to show (loading, then the value or the failure). */
    suspend fun refreshCashOutState(value: RefreshCashOutValue): Resource<JsonElement> = refreshCashOut(value, null)
}
