package app.coroutine2

import api.MainApi
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Fetches the changes of live events for one sport from the server. */
class DeltaFetcher() {
    private var api: MainApi = app.di.AppComponent.mainApi()

    constructor(api: MainApi) : this() { this.api = api }

    /** The DI's forms (the DI hands the objects in [deps]). */
    constructor(dep0: Any?, dep1: Any?, kind: Int) : this() { deps = listOf(dep0, dep1, kind) }

    /** What the DI built it from (its kind and the objects it works with), in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()


    suspend fun fetchLive(value: GetLiveEventsBySportValue): Resource<JsonElement> =
        try { Success(api.getLiveEventsDelta(value.sportId)) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** The changes of the live events of every sport (sport id -1). */
    suspend fun execute(): Resource<JsonElement> = fetchLive(GetLiveEventsBySportValue(-1L))
}
