/*
 * Loads one sport's data for a SportViewModel, posts the result to sportLiveData, then clears
 * loading and calls onSportsFetched with isLive.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.api.dto.request.GetSportRequest
import app.livedata.LiveDataUtils

class SportFetchJob(
    private val viewModel: SportViewModel,
    private val sportId: Long,
    private val enabled: Boolean,
    private val isLive: Boolean,
    private val query: String,
) {
    suspend fun run() {
        // The request takes its arguments in a different order from the constructor, with enabled
        // last.
        val params = GetSportRequest(sportId, isLive, query, enabled)
        val raw = viewModel.sportRepository.getSport(params)
        LiveDataUtils.postResult(raw, viewModel.sportLiveData)
        viewModel.loading = false
        viewModel.onSportsFetched(isLive)
    }
}
