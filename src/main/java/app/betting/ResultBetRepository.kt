package app.betting

import api.MainApi
import be.evvaria.meridianbet.core.modelui.TicketUI
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Submits (pays in) a bet ticket to the server. */
class ResultBetRepository(private val api: MainApi) {

    suspend fun submit(ui: TicketUI): Resource<JsonElement> =
        try { Success(api.submitTicket(ui)) } catch (e: Exception) { CredentialNotAvailable(e) }
}
