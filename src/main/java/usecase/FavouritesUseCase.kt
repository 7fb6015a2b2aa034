package usecase

import androidx.lifecycle.LiveData

/** Gives the result of launching a casino game. */
interface FavouritesUseCase {
    fun observeLaunch(game: Any): LiveData<Any>

    /** The player's favourite casino games. */
    val repository: CasinoFavourites get() = CasinoFavourites
}
