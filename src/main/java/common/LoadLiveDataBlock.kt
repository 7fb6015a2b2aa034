package common

import androidx.lifecycle.LiveDataScope
import app.viewmodel2.LiveSportViewModel
import be.evvaria.meridianbet.core.api.dto.request.GetStandardByRegionRequest
import be.evvaria.meridianbet.core.usecase.model.GetEventByIdValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByLeagueValue
import resource.Success
import state.Event2

/** liveData body of LiveSportViewModel's single loads: 28 one event, 29 a league's standard events, other kinds an event refreshed by id. */
class LoadLiveDataBlock(
    private val viewModel: LiveSportViewModel,
    private val value: Any,
    completion: Any?,
    private val kind: Int
) : suspend (LiveDataScope<Any?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(Event2(Success(null, true)))
        val result = when (kind) {
            28 -> viewModel.analytics.loadEvent((value as GetEventByIdValue).eventId)
            29 -> (value as GetStandardEventByLeagueValue).let {
                viewModel.favouritesStore.fetchByRegion(GetStandardByRegionRequest(sportId = it.sportId, leagueId = it.leagueId))
            }
            else -> viewModel.arenaEventStore.refreshEvent(value as Long)
        }
        scope.emit(Event2(result))
    }
}
