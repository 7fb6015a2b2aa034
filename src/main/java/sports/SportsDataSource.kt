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
}
