/*
 * Three extension functions on three different ViewModels that share one pattern. Each builds a
 * request from its arguments, awaits the matching use case, and passes the result to postResult
 * with a target LiveData. The two standings fetchers then clear isStandardsLoading, while
 * fetchLeagueAndEvents changes no loading flag.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.api.dto.request.GetStandardByLeagueRequest
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByRegionRequest
import be.evvaria.meridianbet.core.usecase.model.GetLeagueAndEventsByLeagueValue
import livedata.postResult

suspend fun LeagueViewModel.fetchStandardsByLeague(
    sportId: Long,
    regionId: Long,
    leagueId: Long,
    includeTopLeagues: Boolean
) {
    val result = getStandardByLeagueUseCase.execute(
        GetStandardByLeagueRequest(sportId, regionId, leagueId, includeTopLeagues)
    )
    postResult(result, standardsLiveData)
    // The flag is cleared only after execute and postResult return, so if execute throws,
    // isStandardsLoading stays true.
    isStandardsLoading = false
}

suspend fun BetListViewModel.fetchStandardsByRegion(
    sportId: Long,
    regionId: Long,
    live: Boolean,
    leagueId: Long
) {
    // The caller chooses only sportId, regionId, live and leagueId, because liveExcluded is always
    // true and interval is always "ALL".
    val result = getStandardByRegionUseCase.execute(
        GetStandardByRegionRequest(
            sportId,
            regionId,
            live,
            liveExcluded = true,
            interval = "ALL",
            leagueId = leagueId
        )
    )
    postResult(result, standardsLiveData)
    isStandardsLoading = false
}

suspend fun EventListViewModel.fetchLeagueAndEvents(
    sportId: Long,
    regionId: Long,
    leagueId: Long,
    topLeaguesValue: Boolean
) {
    val result = getLeagueAndEventsUseCase.execute(
        GetLeagueAndEventsByLeagueValue(sportId, regionId, leagueId, topLeaguesValue)
    )
    postResult(result, leagueEventsLiveData)
}
