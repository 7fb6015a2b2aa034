package app.coroutines

import android.os.Build
import api.MainApi

/** Registers this device with the server at start-up. */
open class BoostStore() {
    private var api: MainApi = app.di.AppComponent.mainApi()

    constructor(api: MainApi) : this() { this.api = api }

    /** The DI's forms (the DI hands the objects in [deps]). */
    constructor(dep0: Any?) : this() { deps = listOf(dep0) }

    /** What the DI built it from (its kind and the objects it works with), in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()


    suspend fun syncDevice() {
        try {
            api.syncDevice(mapOf("platform" to "android", "model" to (Build.MODEL ?: ""), "osVersion" to (Build.VERSION.RELEASE ?: "")))
        } catch (e: Exception) {
            // the next start-up registers again
        }
    }

    /** Loads the odds boosts on offer. */
    suspend fun load(): resource.Resource<com.google.gson.JsonElement> =
        try { resource.Success(api.getBoosts()) } catch (e: Exception) { resource.CredentialNotAvailable(e) }

    /** Loads the odds boosts of one event. */
    suspend fun processEvent(eventId: Long): resource.Resource<com.google.gson.JsonElement> =
        try { resource.Success(api.getEventBoosts(eventId)) } catch (e: Exception) { resource.CredentialNotAvailable(e) }

    /** Loads the odds boosts again. */
    suspend fun syncBoosts(): resource.Resource<com.google.gson.JsonElement> = load()
}
