package app.leagues

/** Loads (and refreshes) the sports or regions of the betting screens. */
open class SportsUseCase() {
    /** The DI's form (the DI hands the objects in [deps]). */
    constructor(dep0: Any?, dep1: Any?, dep2: Any?, kind: Int) : this() { deps = listOf(dep0, dep1, dep2, kind) }

    /** What the DI built it from, in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()

    open suspend fun load(): Any? = null

    open suspend fun refresh(): Any? = load()

    /** Loads the league of [value] with its events. */
    open suspend fun execute(value: be.evvaria.meridianbet.core.usecase.model.GetLeagueValue): resource.Resource<com.google.gson.JsonElement> =
        try {
            resource.Success(app.di.AppComponent.mainApi().getLeagueAndEvents(value.sportId, value.regionId, value.leagueId, false))
        } catch (e: Exception) {
            resource.CredentialNotAvailable(e)
        }
}
