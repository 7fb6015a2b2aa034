package app.search

import api.MainApi
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Searches the sports offer for events matching a text. */
class SearchUseCase(private val api: MainApi) {

    suspend fun search(query: String): Resource<JsonElement> =
        try { Success(api.searchEvents(query)) } catch (e: Exception) { CredentialNotAvailable(e) }
}
