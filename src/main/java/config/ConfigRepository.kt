package config

import api.MainApi
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Loads the banners shown on the account screen from the server. */
open class ConfigRepository(private val api: MainApi) {
    /** The sports source reloaded with the configuration (set by the DI wiring). */
    @JvmField
    var sportsSource: Any? = null


    suspend fun load(): Resource<JsonElement> =
        try { Success(api.getBanners()) } catch (e: Exception) { CredentialNotAvailable(e) }
}
