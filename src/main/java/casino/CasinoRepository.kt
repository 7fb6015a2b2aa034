package casino

import api.MainApi
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Loads the server's translations (key to text) for the start-up check. */
class CasinoRepository() {
    private var api: MainApi = app.di.AppComponent.mainApi()

    constructor(api: MainApi) : this() { this.api = api }

    /** The DI's forms (the DI hands the objects in [deps]). */
    constructor(kind: Int, dep1: Any?) : this() { deps = listOf(kind, dep1) }

    /** What the DI built it from (its kind and the objects it works with), in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()


    suspend fun translate(): Resource<Map<String, String>> =
        try { Success(api.loadTranslations()) } catch (e: Exception) { CredentialNotAvailable(e) }
}
