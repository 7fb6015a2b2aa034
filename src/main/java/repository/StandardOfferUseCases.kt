package repository

import api.MainApi
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByLeagueRequest
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByRegionRequest
import be.evvaria.meridianbet.core.usecase.model.GetLeagueAndEventsByLeagueValue
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Loads the standard (pre-match) offer of one league. */
class GetStandardByLeagueUseCase(private val api: MainApi) {
    suspend fun execute(request: GetStandardByLeagueRequest): Resource<JsonElement> =
        try { Success(api.getStandardByLeague(request)) } catch (e: Exception) { CredentialNotAvailable(e) }
}

/** Loads the standard (pre-match) offer of one region through the coupon repository. */
class GetStandardByRegionUseCase(private val repository: CouponRepository) {
    suspend fun execute(request: GetStandardByRegionRequest): Resource<JsonElement> = repository.getStandardByRegion(request)
}

/** Loads one league with its events. */
class GetLeagueAndEventsUseCase(private val api: MainApi) {
    suspend fun execute(value: GetLeagueAndEventsByLeagueValue): Resource<JsonElement> =
        try { Success(api.getLeagueAndEvents(value.sportId, value.regionId, value.leagueId, value.topLeagues)) } catch (e: Exception) { CredentialNotAvailable(e) }
}
