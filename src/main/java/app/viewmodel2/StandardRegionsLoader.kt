/*
 * Loads standard regions and leagues for an event list: run sends the filter values and the
 * owner's cached events in one request, then empties that cache and posts the response to
 * selectedIds.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.GetStandardRegionsAndLeaguesValue
import app.livedata.LiveDataUtils

class StandardRegionsLoader(
    private val owner: EventListViewModel,
    private val sportId: Long,
    private val sportIds: List<Long>,
    private val leagueIds: List<Long>,
    private val liveOnly: Boolean,
    private val fromTime: Long,
    private val toTime: Long,
    private val limit: Long,
    private val includeAll: Boolean,
) {
    suspend fun run() {
        val cached = owner.cachedEvents
        val response = owner.accountUseCase.getStandardRegionsAndLeagues(
            GetStandardRegionsAndLeaguesValue(
                sportId,
                sportIds,
                cached,
                leagueIds,
                liveOnly,
                fromTime,
                toTime,
                limit,
                includeAll,
                EventListCallback(owner, 2)
            )
        )
        // The cache is cleared only after the call returns, so the request sees its contents; if
        // the call throws, the cache stays and nothing is posted.
        cached.clear()
        LiveDataUtils.postResult(response, owner.selectedIds)
    }
}
