package api

import com.google.gson.JsonElement

/** Settings store (held with the config store in ConfigHolder): the player's settings as last loaded. */
class SettingsStore() {
    private var api: MainApi = app.di.AppComponent.mainApi()

    constructor(api: MainApi) : this() { this.api = api }

    /** The DI's forms (the DI hands the objects in [deps]). */
    constructor(dep0: Any?, kind: Int) : this() { deps = listOf(dep0, kind) }

    /** What the DI built it from (its kind and the objects it works with), in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()


    var settings: JsonElement? = null

    /** Set once the home screen's stored blocks have been taken as initialised. */
    var initialized = false

    suspend fun load() {
        try { settings = api.getSettings() } catch (e: Exception) { /* keeps the last settings */ }
    }

    fun flagInitialized() {
        initialized = true
    }

    /** One page of the games of a casino section, or the failure that stopped the call. */
    suspend fun fetchCasinoGames(request: be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue): resource.Resource<List<be.evvaria.meridianbet.core.room.model.JalsaNoModel>> =
        try {
            resource.Success(api.getCasinoGames(request.sectionId, request.pageId, request.limit, request.labelId))
        } catch (e: Exception) {
            resource.CredentialNotAvailable(e)
        }
}
