package favourites

import api.MainApi
import be.evvaria.meridianbet.core.usecase.model.FetchStandardByLeagueDeltaValue
import be.evvaria.meridianbet.core.usecase.model.FetchStandardDeltaValue
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Fetches event data (live events, standard-odds changes) from the server. */
class FavouritesStore() {
    private var api: MainApi = app.di.AppComponent.mainApi()

    constructor(api: MainApi) : this() { this.api = api }

    /** The DI's forms (the DI hands the objects in [deps]). */
    constructor(dep0: Any?, kind: Int) : this() { deps = listOf(dep0, kind) }

    /** What the DI built it from (its kind and the objects it works with), in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()


    suspend fun fetchLive(value: GetLiveEventsBySportValue): Resource<JsonElement> =
        load { api.getLiveEvents(value.sportId, value.regionId) }

    suspend fun fetchByLeague(value: FetchStandardByLeagueDeltaValue): Resource<JsonElement> =
        load { api.getStandardDeltaByLeague(value.eventId) }

    suspend fun fetchDelta(value: FetchStandardDeltaValue): Resource<JsonElement> =
        load { api.getStandardDelta(value.eventId) }

    private suspend fun load(call: suspend () -> JsonElement): Resource<JsonElement> =
        try { Success(call()) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Loads the favourite events again. */
    suspend fun refresh(): Resource<JsonElement> = load { api.getFavouriteEvents() }

    /** Loads the leagues of a sport. */
    suspend fun handleEvent(sportId: Long): Resource<JsonElement> = load { api.getSportLeagues(sportId) }

    /** Marks an event as favourite (or no longer favourite) on the server. */
    suspend fun updateFavorite(value: be.evvaria.meridianbet.core.usecase.model.UpdateFavoriteEventValue): Resource<JsonElement> =
        load { api.updateFavoriteEvent(value.eventId) }

    /** Loads the standard (pre-match) offer of a sport or region. */
    suspend fun fetchByRegion(request: be.evvaria.meridianbet.core.api.dto.request.GetStandardByRegionRequest): Resource<JsonElement> =
        load { api.getStandardByRegion(request) }

    /** Loads the header (details) of one event again. */
    suspend fun update(value: be.evvaria.meridianbet.core.usecase.model.UpdateEventHeaderValue): Resource<JsonElement> =
        load { api.getEvent(value.eventId) }

    /** The favourite events (LoadValueSuspendLambda's load). */
    suspend fun execute(): Resource<JsonElement> = refresh()
}
