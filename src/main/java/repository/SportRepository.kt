package repository

import api.MainApi
import be.evvaria.meridianbet.core.api.dto.request.GetSportRequest
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Loads the offer of one sport from the server for the lobby. */
class SportRepository(private val api: MainApi) {

    suspend fun fetchSport(request: GetSportRequest): Resource<JsonElement> =
        try { Success(api.getSport(request)) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** [fetchSport] under SportFetchJob's name. */
    suspend fun getSport(request: GetSportRequest): Resource<JsonElement> = fetchSport(request)

    /** The sport's regions, each with its leagues and their event and outright counts. */
    suspend fun fetchRegions(sportId: Long): Resource<JsonElement> =
        try { Success(api.getRegionsBySport(sportId)) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** The events (or outrights) of a league; with no league ([leagueId] -1), of the region. */
    suspend fun fetchLeagueEvents(sportId: Long, regionId: Long, leagueId: Long): Resource<JsonElement> =
        try { Success(api.getLeagueAndEvents(sportId, regionId, leagueId, false)) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** The live events of a sport (of every sport for an id below 1). */
    suspend fun fetchLive(sportId: Long): Resource<JsonElement> =
        try { Success(api.getLiveEvents(sportId, null)) } catch (e: Exception) { CredentialNotAvailable(e) }
}
