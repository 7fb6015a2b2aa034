package app.backend

import api.MainApi
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Sends a filled-in form of one session (sid) to the server. */
class DefaultBackendRepository(private val api: MainApi) {

    suspend fun submitForm(sid: String, form: String): Resource<JsonElement> =
        try { Success(api.submitForm(sid, form)) } catch (e: Exception) { CredentialNotAvailable(e) }
}
