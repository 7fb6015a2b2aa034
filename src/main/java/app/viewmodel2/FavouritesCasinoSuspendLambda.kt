/*
 * Runs one favourites-related casino coroutine chosen by kind: kinds 0 and 1 execute fetch
 * requests, while kind 2 and any other value collect a flow into a ResetDialogComponent.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.FetchFavouritesCasinoGamesValue
import be.evvaria.meridianbet.core.usecase.model.GetFavouritesCasinoGamesValue

class FavouritesCasinoSuspendLambda(
    private val viewModel: CasinoViewModel,
    private val kind: Int
) {
    suspend fun invokeSuspend() {
        when (kind) {
            0 -> {
                viewModel.gameAnalytics.execute(FetchFavouritesCasinoGamesValue(9999))
            }
            1 -> {
                viewModel.eventTracker.execute(FetchFavouritesCasinoGamesValue(8888))
            }
            2 -> {
                // collect suspends until the flow completes, so this coroutine lasts as long as
                // the flow emits; here the collector gets code 0, the default branch 2.
                viewModel.sessionRepository.observe(GetFavouritesCasinoGamesValue(100)).collect(ResetDialogComponent(viewModel, 0))
            }
            else -> {
                viewModel.gameLauncher.repository.dataSource.flow.collect(ResetDialogComponent(viewModel, 2))
            }
        }
    }
}
