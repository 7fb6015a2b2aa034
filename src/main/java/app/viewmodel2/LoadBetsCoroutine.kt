package app.viewmodel2

import app.livedata.LiveDataUtils
import kotlinx.coroutines.CoroutineScope

/**
 * BetListViewModel's list reloads for one sport: kind 0 the outright groups (regionsData), kind 1 the
 * leagues (leaguesData). [ids] are the groups shown expanded; [expandAll] opens every group.
 */
class LoadBetsCoroutine(
    private val viewModel: BetListViewModel,
    private val sportId: Long,
    private val ids: List<*>,
    private val expandAll: Boolean,
    completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.betService.loadForEvent(sportId)
        LiveDataUtils.postResult(result, if (kind == 0) viewModel.regionsData else viewModel.leaguesData)
    }
}
