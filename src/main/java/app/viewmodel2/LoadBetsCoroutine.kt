package app.viewmodel2

import app.competitions.competitionRows
import app.livedata.LiveDataUtils
import kotlinx.coroutines.CoroutineScope
import resource.Success

/**
 * BetListViewModel's list reloads for one sport's regions: kind 0 the competitions (regions with
 * their leagues, into leaguesData), kind 1 the antepost list (regions with their outright leagues,
 * into regionsData). [ids] are the regions shown expanded ([BetListViewModel.expandAllRegions] opens
 * every region once); [refresh] asks for a new list (each load replaces the list).
 */
class LoadBetsCoroutine(
    private val viewModel: BetListViewModel,
    private val sportId: Long,
    private val ids: List<*>,
    private val refresh: Boolean,
    completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.betService.loadRegions(sportId)
        val rows = if (result is Success) Success(competitionRows(result.data, ids, viewModel.expandAllRegions, kind == 1)) else result
        viewModel.expandAllRegions = false
        LiveDataUtils.postResult(rows, if (kind == 0) viewModel.leaguesData else viewModel.regionsData)
    }
}
