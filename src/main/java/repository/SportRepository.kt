package repository

import api.MainApi
import be.evvaria.meridianbet.core.api.dto.request.GetSportRequest
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Loads the offer of one sport from the server for the lobby. */
class SportRepository(private val api: MainApi) {

    suspend fun fetchSport(request: GetSportRequest): Resource<JsonElement> =
        try { Success(api.getSport(request)) } catch (e: Exception) { CredentialNotAvailable(e) }
}
