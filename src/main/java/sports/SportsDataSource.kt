package sports

import api.MainApi
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Loads the list of live streams from the server. */
class SportsDataSource(private val api: MainApi) {

    suspend fun fetchStream(): Resource<JsonElement> =
        try { Success(api.getStreams()) } catch (e: Exception) { CredentialNotAvailable(e) }

    suspend fun load(): Resource<JsonElement> = fetchStream()

    /** The BetRadar streaming data of the event last fetched by [fetchAndSaveStreaming]. */
    var streaming: JsonElement? = null

    suspend fun fetchAndSaveStreaming(value: be.evvaria.meridianbet.core.usecase.model.FetchAndSaveBetRadarStreamingValue): Resource<JsonElement> {
        val result: Resource<JsonElement> = try { Success(api.getBetRadarStreaming(value.eventId)) } catch (e: Exception) { CredentialNotAvailable(e) }
        if (result is Success) streaming = result.data
        return result
    }
}
