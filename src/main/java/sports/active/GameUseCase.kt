package sports.active

import api.MainApi
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Use case for the active sports and odds settings, injected into view models. */
open class GameUseCase(private val api: MainApi) {
    /** The account repository refreshed with the games (set by the DI wiring). */
    @JvmField
    var accountRepository: Any? = null


    /** Loads the home screen's widgets from the server. */
    suspend fun loadWidgets(): Resource<JsonElement> =
        try { Success(api.getHomeWidgets()) } catch (e: Exception) { CredentialNotAvailable(e) }
}
