package app.bonus

import api.MainApi
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Loads the player's bonuses from the server. */
class BonusRepository(private val api: MainApi) {

    suspend fun loadBonuses(): Resource<JsonElement> =
        try { Success(api.getBonuses()) } catch (e: Exception) { CredentialNotAvailable(e) }

    suspend fun load(): Resource<JsonElement> = loadBonuses()
}
