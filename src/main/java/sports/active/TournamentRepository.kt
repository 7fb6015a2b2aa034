package sports.active

import api.MainApi
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Loads the jackpots and tournaments of a sport for the lobby. */
class TournamentRepository(private val api: MainApi) {

    suspend fun fetchJackpots(sportId: Long): Resource<JsonElement> =
        try { Success(api.getSportJackpots(sportId)) } catch (e: Exception) { CredentialNotAvailable(e) }
}
