package app.viewmodel2

import app.livedata.LiveDataUtils
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByRegionRequest
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies of two view models: LiveSportViewModel.loadStandingsByRegion (the standard offer
 * of a sport into loadingState) and BetListViewModel.cashOut (the cash-out into resultState).
 */
class StandardFetchCoroutine private constructor(
    private val viewModel: Any,
    private val id: Long,
    private val amount: Long,
    private val flag: Boolean,
    private val requestId: Long,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: LiveSportViewModel, sportId: Long, isLive: Boolean, completion: Any?, kind: Int) :
        this(viewModel, sportId, 0L, isLive, 0L, kind)

    constructor(viewModel: BetListViewModel, couponId: Long, amount: Long, isChange: Boolean, requestId: Long, completion: Any?) :
        this(viewModel, couponId, amount, isChange, requestId, kind = -1)

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        if (vm is BetListViewModel) {
            LiveDataUtils.postResult(vm.betService.cashOut(id, amount, requestId, flag), vm.resultState)
            // Cleared only after the result is posted, so repeat cash-outs stay dropped until then.
            vm.isSubmitting = false
        } else {
            vm as LiveSportViewModel
            LiveDataUtils.postResult(vm.favouritesStore.fetchByRegion(GetStandardByRegionRequest(sportId = id, live = flag)), vm.loadingState)
        }
    }
}

/** LiveSportViewModel's sport loads: kind 0 the leagues of the sport (leaguesLiveData), other kinds its live events (errorState). */
class LiveEventsBySportContinuation(
    private val viewModel: LiveSportViewModel,
    private val sportId: Long,
    completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            LiveDataUtils.postResult(viewModel.favouritesStore.handleEvent(sportId), viewModel.leaguesLiveData)
        } else {
            LiveDataUtils.postResult(viewModel.betRepository.getLiveEventsBySport(GetLiveEventsBySportValue(sportId)), viewModel.errorState)
        }
    }
}
