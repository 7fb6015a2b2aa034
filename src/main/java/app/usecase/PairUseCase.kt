package app.usecase

import api.MainApi
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Fetches the external-auth token of one scope (e.g. "idtoken") for the account and identity screens. */
class PairUseCase(private val api: MainApi) {

    suspend fun getToken(scope: String): Resource<JsonElement> =
        try { Success(api.getAuthToken(scope)) } catch (e: Exception) { CredentialNotAvailable(e) }
}
