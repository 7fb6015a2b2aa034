/*
 * Adds one casino game to favourites, sending its game and partner ids to a repository chosen by
 * kind.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.AddCasinoGameToFavouritesValue

class AddToFavouritesCoroutine(
    private val viewModel: CasinoViewModel,
    private val gameId: Int,
    private val partnerId: Int,
    private val kind: Int
) {
    suspend fun start() {
        val values = AddCasinoGameToFavouritesValue(gameId, partnerId)
        // Only kind 0 picks the game repository; every other value picks the casino one.
        if (kind == 0) {
            viewModel.gameRepository.addFavourite(values)
        } else {
            viewModel.casinoRepository.addFavourite(values)
        }
    }
}
