package repository

import api.MainApi
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByRegionRequest
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Loads the standard (pre-match) offer of a region from the server. */
class CouponRepository(private val api: MainApi) {

    suspend fun getStandardByRegion(request: GetStandardByRegionRequest): Resource<JsonElement> =
        try { Success(api.getStandardByRegion(request)) } catch (e: Exception) { CredentialNotAvailable(e) }
}
