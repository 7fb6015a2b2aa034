package app.viewmodel2

import kotlinx.coroutines.flow.FlowCollector
import resource.Success

/**
 * Collects the player's favourite casino games into the casino view model's [CasinoViewModel.favoriteGames]:
 * [kind] 0 from a repository's results (each a [Success] of the games), another kind from the
 * favourites' data source (the games themselves).
 */
class ResetDialogComponent(val viewModel: CasinoViewModel, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val games = if (kind == 0) (value as? Success<*>)?.data else value
        viewModel.favoriteGames.value = (games as? List<*>)?.filterNotNull() ?: emptyList()
    }
}
