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

    /** Loads one region of an event's sport. */
    suspend fun fetchRegion(value: be.evvaria.meridianbet.core.usecase.model.GetRegionValue): Resource<JsonElement> =
        try { Success(api.getRegion(value.eventId, value.regionId)) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Marks a game (market) of a region as favourite or not. */
    suspend fun setGameFavourite(value: be.evvaria.meridianbet.core.usecase.model.SetGameFavouriteValue): Resource<JsonElement> =
        try { Success(api.setGameFavourite(value)) } catch (e: Exception) { CredentialNotAvailable(e) }
}
