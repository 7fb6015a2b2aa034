package sports.active

import api.MainApi
import be.evvaria.meridianbet.core.usecase.model.GetStandardOutrightByLeagueValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardOutrightBySportValue
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** The standard outrights of a sport or a league (OutrightStandardContinuation is a frame of the first). */
class SportsRepository(private val api: MainApi) {
    suspend fun getStandardOutrightBySport(value: GetStandardOutrightBySportValue?): Resource<JsonElement> =
        try { Success(api.getStandardOutrightBySport(value!!.sportId)) } catch (e: Exception) { CredentialNotAvailable(e) }

    suspend fun getStandardOutrightByLeague(value: GetStandardOutrightByLeagueValue): Resource<JsonElement> =
        try { Success(api.getStandardOutrightByLeague(value)) } catch (e: Exception) { CredentialNotAvailable(e) }
}
