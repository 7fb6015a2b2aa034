package app.callbacks

import app.viewmodel2.GamesViewModel
import kotlinx.coroutines.CoroutineScope

/** Drops the pages all of [GamesViewModel]'s use cases keep, so the next requests load them again. */
class ResetTask(private val viewModel: GamesViewModel, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.liveEventsUseCase.clear()
        viewModel.leaguesUseCase.clear()
        viewModel.filterOptionsUseCase.clear()
        viewModel.casinoGamesUseCase.clear()
    }
}
