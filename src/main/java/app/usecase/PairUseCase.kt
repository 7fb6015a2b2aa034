package app.usecase

import api.MainApi
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Fetches the external-auth token of one scope (e.g. "idtoken") for the account and identity screens. */
class PairUseCase() {
    private var api: MainApi = app.di.AppComponent.mainApi()

    constructor(api: MainApi) : this() { this.api = api }

    /** The DI's form (the objects it is built from, and its kind). */
    constructor(dep0: Any?, dep1: Any?, dep2: Any?, dep3: Any?, kind: Int) : this() { deps = listOf(dep0, dep1, dep2, dep3, kind) }

    /** What the DI built it from, in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()

    suspend fun getToken(scope: String): Resource<JsonElement> =
        try { Success(api.getAuthToken(scope)) } catch (e: Exception) { CredentialNotAvailable(e) }
}
