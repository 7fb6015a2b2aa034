package app.config

import api.MainApi
import be.evvaria.meridianbet.core.api.dto.request.GetEventByIdRequest
import com.google.android.gms.internal.measurement.m4_2
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Re-fetches one event from the server for the event poller. */
open class ConfigRepository(private val api: MainApi) : m4_2() {
    /** The store the polled event's games are saved to (set by the DI wiring). */
    @JvmField
    var gameStore: Any? = null

    suspend fun refreshConfig(request: GetEventByIdRequest): Resource<JsonElement> =
        try { Success(api.getEvent(request.eventId)) } catch (e: Exception) { CredentialNotAvailable(e) }
}
