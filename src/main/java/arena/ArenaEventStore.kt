package arena

import api.MainApi
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Loads the arena stream events from the server. */
class ArenaEventStore(private val api: MainApi) {

    suspend fun syncStream(): Resource<JsonElement> =
        try { Success(api.getArenaStreamEvents()) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Fetches the arena stream events from the server (ArenaStreamFetchAction). */
    suspend fun fetchAndSaveArenaStreamEvents(): Resource<JsonElement> = syncStream()

    /** Loads one event again. */
    suspend fun refreshEvent(eventId: Long): Resource<JsonElement> =
        try { Success(api.getEvent(eventId)) } catch (e: Exception) { CredentialNotAvailable(e) }
}
