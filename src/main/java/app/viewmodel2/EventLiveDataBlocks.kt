package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByRegionRequest
import be.evvaria.meridianbet.core.usecase.model.GetLiveEventsBySportValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByRegionValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventValue
import resource.Resource
import resource.Success
import state.Event2

/** Emits the loading state, then the result of [load], as one-shot events. */
private suspend fun LiveDataScope<Any?>.emitLoaded(load: suspend () -> Resource<*>) {
    emit(Event2(Success(null, true)))
    emit(Event2(load()))
}

/** liveData body of LiveSportViewModel's offer queries: kind 0 a sport's standard events, kind 1 its live events. */
class QueryLiveDataBlock(
    private val viewModel: LiveSportViewModel,
    private val value: Any,
    completion: Any?,
    private val kind: Int
) : suspend (LiveDataScope<Any?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Any?>) = scope.emitLoaded {
        if (kind == 0) {
            val request = value as GetStandardEventValue
            viewModel.favouritesStore.fetchByRegion(GetStandardByRegionRequest(sportId = request.sportId, interval = request.timeFilter))
        } else {
            viewModel.betRepository.getLiveEventsBySport(value as GetLiveEventsBySportValue)
        }
    }
}

/** liveData body of LiveSportViewModel's match-time queries: the standard events of the chosen time (kind 1 live, kind 0 pre-match). */
class RegionLiveDataBlock(
    private val viewModel: LiveSportViewModel,
    private val value: GetStandardEventByRegionValue,
    completion: Any?,
    private val kind: Int
) : suspend (LiveDataScope<Any?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Any?>) = scope.emitLoaded {
        viewModel.favouritesStore.fetchByRegion(
            GetStandardByRegionRequest(live = kind == 1, interval = value.time.toString(), maxMarkets = value.marketTime)
        )
    }
}

/** liveData body of LiveSportViewModel's loads that need no request: kind 1 the favourite events, kind 0 the boosts. */
class SportLiveDataBlock(
    private val viewModel: LiveSportViewModel,
    private val unit: Unit,
    completion: Any?,
    private val kind: Int
) : suspend (LiveDataScope<Any?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Any?>) = scope.emitLoaded {
        if (kind == 1) viewModel.favouritesStore.refresh() else viewModel.boostStore.load()
    }
}
