package app.tasks

import app.viewmodel2.GamesViewModel
import kotlinx.coroutines.CoroutineScope

/** Loads a casino page's games into [GamesViewModel.gamesData]. */
class SectionLoadTask(private val viewModel: GamesViewModel, private val pageId: Int, continuation: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.gamesData.postValue(viewModel.casinoGamesUseCase.loadPage(pageId))
    }
}
