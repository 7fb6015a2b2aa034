/*
 * Polls one league's BraraTro offers into a live sport view model's regionsLiveData once a minute
 * until its coroutine is cancelled. loadRegion separately fetches a single region for a bet list
 * view model.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.FetchBraratroByLeagueValue
import be.evvaria.meridianbet.core.usecase.model.GetRegionValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import app.livedata.LiveDataUtils

object PollingFetchCoroutine {

    /** The launch block polling BraraTro offers of one league, as the live sport view model starts it. */
    operator fun invoke(viewModel: LiveSportViewModel, eventId: Long, leagueId: Long, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
        { pollBraratroByLeague(viewModel, eventId, leagueId) }

    /**
     * Each pass fetches, hands the result to LiveDataUtils.setResult, then waits 60000 ms.
     * Cancellation ends the loop at the isActive check or inside delay.
     */
    suspend fun CoroutineScope.pollBraratroByLeague(viewModel: LiveSportViewModel, eventId: Long, leagueId: Long) {
        while (isActive) {
            LiveDataUtils.setResult(
                viewModel.betRepository.fetchBraratroByLeague(
                    FetchBraratroByLeagueValue(eventId, leagueId)
                ), viewModel.regionsLiveData
            )
            delay(60000L)
        }
    }


    suspend fun loadRegion(viewModel: BetListViewModel, eventId: Long, regionId: Long) {
        LiveDataUtils.setResult(
            viewModel.couponRepository.fetchRegion(GetRegionValue(eventId, regionId)),
            viewModel.loadingState
        )
    }
}
