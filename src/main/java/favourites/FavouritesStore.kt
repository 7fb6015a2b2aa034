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
class FavouritesStore(private val api: MainApi) {

    suspend fun fetchLive(value: GetLiveEventsBySportValue): Resource<JsonElement> =
        load { api.getLiveEvents(value.sportId, value.regionId) }

    suspend fun fetchByLeague(value: FetchStandardByLeagueDeltaValue): Resource<JsonElement> =
        load { api.getStandardDeltaByLeague(value.eventId) }

    suspend fun fetchDelta(value: FetchStandardDeltaValue): Resource<JsonElement> =
        load { api.getStandardDelta(value.eventId) }

    private suspend fun load(call: suspend () -> JsonElement): Resource<JsonElement> =
        try { Success(call()) } catch (e: Exception) { CredentialNotAvailable(e) }
}
