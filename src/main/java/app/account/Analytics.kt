package app.account

import api.MainApi
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Refreshes the player's account state (balance and session data) from the server. */
class Analytics(private val api: MainApi) {
    /** The bonus repository reloaded with it (set by the DI wiring). */
    @JvmField
    var bonusRepository: Any? = null

    /** The account repository refreshed with it (set by the DI wiring). */
    @JvmField
    var accountRepository: Any? = null


    suspend fun refresh(): Resource<JsonElement> =
        try { Success(api.getAccount()) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Loads the app's navigation entries from the server. */
    suspend fun loadNavigationItems(): Resource<JsonElement> =
        try { Success(api.getNavigationItems()) } catch (e: Exception) { CredentialNotAvailable(e) }
}
