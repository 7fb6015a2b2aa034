/*
 * Runs the favorites store's launch for a casino game value and passes the outcome to
 * LiveDataUtils.setResult together with a target.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import app.livedata.LiveDataUtils

object CasinoLaunchGameLoader {

    suspend fun launchWithError(viewModel: CasinoViewModel, launchCasinoLaunchGame: CasinoLaunchGameValue) {
        LiveDataUtils.setResult(
            viewModel.favoritesStore.launch(launchCasinoLaunchGame),
            viewModel.errorMessage
        )
    }

    /**
     * Same launch call as launchWithError; the only difference is that the result goes to
     * loadingState instead of errorMessage.
     */
    suspend fun launchWithLoading(viewModel: CasinoViewModel, launchCasinoLaunchGame: CasinoLaunchGameValue) {
        LiveDataUtils.setResult(
            viewModel.favoritesStore.launch(launchCasinoLaunchGame),
            viewModel.loadingState
        )
    }
}
