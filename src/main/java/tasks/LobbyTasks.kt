package tasks

import app.livedata.LiveDataUtils
import app.viewmodel2.LobbyViewModel
import be.evvaria.meridianbet.core.api.dto.request.GetSportRequest
import kotlinx.coroutines.CoroutineScope

/** LobbyViewModel.loadGamesPage's coroutine: the next (or first) page of the sport's events into eventsData. */
class GamesPageCoroutine(
    private val viewModel: LobbyViewModel,
    private val sportId: Long,
    private val isLoadMore: Boolean,
    completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pageIndex = if (isLoadMore) viewModel.pageIndex + 1 else 0
        val request = GetSportRequest(sportId, false, viewModel.pageIndex, isLoadMore)
        LiveDataUtils.postResult(viewModel.gamesRepository.fetchSport(request), viewModel.eventsData)
        viewModel.isLoadingMore = false
    }
}

/** LobbyViewModel.loadJackpots's coroutine: the jackpots of the sport into jackpotsState. */
class JackpotsCoroutine(
    private val viewModel: LobbyViewModel,
    private val sportId: Long,
    completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LiveDataUtils.postResult(viewModel.jackpotRepository.fetchJackpots(sportId), viewModel.jackpotsState)
    }
}
