package app.leagues

import api.MainApi
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Loads one match (event) by its id. */
open class MatchUseCase() {
    /** The DI's form (the DI hands the objects in [deps]). */
    constructor(dep0: Any?) : this() { deps = listOf(dep0) }

    /** What the DI built it from, in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()

    private var api: MainApi = app.di.AppComponent.mainApi()

    /** The racing picks (the betting view model's marketUseCase holds those of the racing pages). */
    val selectionStore = RacingSelectionStore()

    constructor(api: MainApi) : this() { this.api = api }

    suspend fun load(eventId: Long): Resource<JsonElement> =
        try { Success(api.getEvent(eventId)) } catch (e: Exception) { CredentialNotAvailable(e) }
}
