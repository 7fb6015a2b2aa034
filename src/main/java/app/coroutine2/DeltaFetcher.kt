package app.coroutine2

import api.MainApi
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Fetches the changes of live events for one sport from the server. */
class DeltaFetcher(private val api: MainApi) {

    suspend fun fetchLive(value: GetLiveEventsBySportValue): Resource<JsonElement> =
        try { Success(api.getLiveEventsDelta(value.sportId)) } catch (e: Exception) { CredentialNotAvailable(e) }
}
