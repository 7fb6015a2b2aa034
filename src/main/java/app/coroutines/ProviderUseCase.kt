package app.coroutines

import api.MainApi
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Loads the player's profile (account data) from the server. */
open class ProviderUseCase(private val api: MainApi) {

    suspend fun load(): Resource<JsonElement> =
        try { Success(api.getAccount()) } catch (e: Exception) { CredentialNotAvailable(e) }
}
