package app.backend

import api.MainApi
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Sends a filled-in form of one session (sid) to the server. */
class DefaultBackendRepository() {
    private var api: MainApi = app.di.AppComponent.mainApi()

    constructor(api: MainApi) : this() { this.api = api }

    /** The DI's form (its kind only). */
    constructor(kind: Int) : this() { this.kind = kind }

    /** Which variant the DI built (0 when built from the API). */
    @JvmField
    var kind: Int = 0

    suspend fun submitForm(sid: String, form: String): Resource<JsonElement> =
        try { Success(api.submitForm(sid, form)) } catch (e: Exception) { CredentialNotAvailable(e) }
}
