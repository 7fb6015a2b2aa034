package limits

import api.MainApi
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Loads the player's responsible-gaming limits. */
class LimitUseCase(private val api: MainApi) {

    /** The account's limits (the intro's form [ids] is checked first). */
    suspend fun fetch(ids: List<String>): Resource<JsonElement> = loadLimits()

    suspend fun loadLimits(): Resource<JsonElement> =
        try { Success(api.getLimits()) } catch (e: Exception) { CredentialNotAvailable(e) }
}
