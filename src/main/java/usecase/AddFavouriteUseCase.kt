package usecase

import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import be.evvaria.meridianbet.core.modelui.EpicJackpotUI
import resource.Resource

/** The casino's game calls the casino view model makes: sections, tabs, search, favourites and recent games, launches. */
interface AddFavouriteUseCase {
    suspend fun getGames(id: Int, limit: Int, offset: Int): List<Any>
    suspend fun refreshAll(): Resource<Any?>
    suspend fun getTab(id: Int): Any?
    suspend fun search(query: String, offset: Int): Any?
    /** The casino's game providers. */
    suspend fun refreshProviders(): List<Any?>
    suspend fun updateFavourite(isFav: Int, gameId: Int)
    suspend fun launchGame(game: CasinoLaunchGameValue)
    suspend fun launchDemoGame(game: CasinoLaunchGameValue)
    /** Loads the epic jackpot shown in the casino from [url]. */
    suspend fun fetch(url: String): Resource<EpicJackpotUI>
    /** Puts the full list of Expanse jackpots on the jackpot channel. */
    suspend fun setJackpotChannel(value: be.evvaria.meridianbet.core.usecase.model.SetExpanseJackpotChannelValue)
    /** Applies one jackpot feed update to the jackpot channel. */
    suspend fun updateJackpotChannel(value: be.evvaria.meridianbet.core.usecase.model.UpdateExpanseJackpotChannelValue)
    /** Adds a game to the player's favourites. */
    suspend fun addFavourite(value: be.evvaria.meridianbet.core.usecase.model.AddCasinoGameToFavouritesValue)
    /** The player's favourite games (up to the value's limit), each time they are loaded. */
    fun getFavouriteGames(value: be.evvaria.meridianbet.core.usecase.model.GetFavouritesCasinoGamesValue): kotlinx.coroutines.flow.Flow<Any?>
    /** As [getFavouriteGames]. */
    fun observe(value: be.evvaria.meridianbet.core.usecase.model.GetFavouritesCasinoGamesValue): kotlinx.coroutines.flow.Flow<Any?>
}
