/*
 * Emits favourite casino games as a live data source, from the session repository for type 0 and
 * otherwise from the wallet repository.
 */
package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import be.evvaria.meridianbet.core.usecase.model.GetFavouritesCasinoGamesValue

suspend fun LiveDataScope<Any>.emitFavouritesCasino(type: Int, vm: CasinoViewModel, value: GetFavouritesCasinoGamesValue) = when (type) {
    // emitSource drops any source emitted earlier in this scope.
    0 -> emitSource(d30.n0_2(vm.sessionRepository.getFavouriteGames(value), 6).asLiveData())
    else -> emitSource(d30.n0_2(vm.walletRepository.getFavouriteGames(value), 8).asLiveData())
}
