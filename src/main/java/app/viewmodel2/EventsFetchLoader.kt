/*
 * Runs one of three suspend jobs against a single stored object whose real type depends on the
 * constructor used. loadLiveEvents posts live events for a sport and region into a
 * LiveSportViewModel's loading state. loadLeagues posts leagues per region into a
 * LeaguesViewModel's error state. performFling runs a nested-scroll fling for a ScrollingLogic.
 * Each method casts the stored object to the type it needs, so calling a method that does not
 * match the constructor throws ClassCastException.
 */
package app.viewmodel2

import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.unit.Velocity
import androidx.lifecycle.ViewModel
import app.livedata.postResult
import be.evvaria.meridianbet.core.usecase.model.GetLeaguesPerRegionValue
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import kotlinx.coroutines.CoroutineScope

class EventsFetchLoader private constructor(
    private val model: Any,
    private val sportId: Long,
    private val regionId: Long,
) {
    /**
     * The ViewModel must really be a LiveSportViewModel for loadLiveEvents or a LeaguesViewModel
     * for loadLeagues.
     */
    constructor(model: ViewModel, sportId: Long, regionId: Long) : this(model as Any, sportId, regionId)

    /**
     * sportId and regionId are zero here, so only performFling is meaningful.
     */
    constructor(scrollingLogic: ScrollingLogic) : this(scrollingLogic as Any, 0L, 0L)

    suspend fun loadLiveEvents(scope: CoroutineScope) {
        val viewModel = model as LiveSportViewModel
        val result = viewModel.sportsRepository.fetch(
            GetLiveEventsBySportValue(
                sportId,
                regionId
            )
        )
        result.postResult(viewModel.loadingState)
    }

    suspend fun loadLeagues(scope: CoroutineScope) {
        val viewModel = model as LeaguesViewModel
        val result = viewModel.leaguesRepository.fetch(
            GetLeaguesPerRegionValue(
                sportId,
                regionId
            )
        )
        result.postResult(viewModel.errorState)
    }

    // Lets the nested scroll parent consume the fling before and after this node flings.
    suspend fun performFling(velocity: Velocity): Velocity {
        val scrollingLogic = model as ScrollingLogic
        val preConsumed = scrollingLogic.nestedScrollDispatcher.dispatchPreFling(velocity)
        // Only what the parent did not take before the fling is animated by this node.
        val available = velocity - preConsumed
        val velocityLeft = scrollingLogic.doFlingAnimation(available)
        // The parent is offered what this node consumed (available minus velocityLeft) together
        // with the leftover.
        val consumedPost = scrollingLogic.nestedScrollDispatcher.dispatchPostFling(
            available - velocityLeft,
            velocityLeft
        )
        // Returns the total consumed: for velocity 1000, pre-consumed 200, velocityLeft 300 and
        // consumedPost 100, the result is 1000 - (300 - 100) = 800.
        return velocity - (velocityLeft - consumedPost)
    }

}
