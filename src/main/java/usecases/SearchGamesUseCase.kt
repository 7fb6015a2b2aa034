package usecases

import api.MainApi
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Searches the casino games by name. */
open class SearchGamesUseCase(private val api: MainApi) {
    suspend fun search(query: String): Resource<JsonElement> =
        try { Success(api.searchCasinoGames(query)) } catch (e: Exception) { CredentialNotAvailable(e) }
}
