package app.account

import api.MainApi
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Refreshes the player's account state (balance and session data) from the server. */
class Analytics(private val api: MainApi) {

    suspend fun refresh(): Resource<JsonElement> =
        try { Success(api.getAccount()) } catch (e: Exception) { CredentialNotAvailable(e) }
}
