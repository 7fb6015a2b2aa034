package sports.active

import be.evvaria.meridianbet.core.usecase.model.GetStandardRegionsValue
import repository.SportRepository

/** The standard regions of a sport, each with its leagues (OutrightRegionsContinuation is its frame). */
class RegionsRepository(private val sportRepository: SportRepository) {
    suspend fun getStandardRegions(value: GetStandardRegionsValue?): Any? = sportRepository.fetchRegions(value!!.sportId)
}
