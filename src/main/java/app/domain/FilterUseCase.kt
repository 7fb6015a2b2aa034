package app.domain

import api.MainApi
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Loads the sports offer narrowed by a filter. */
class FilterUseCase(private val api: MainApi) {

    suspend fun filter(filter: String): Resource<JsonElement> =
        try { Success(api.filterEvents(filter)) } catch (e: Exception) { CredentialNotAvailable(e) }
}
