package usecases

/** The casino use case under the name the jackpot continuations use: the casino calls and the jackpot channel it observes. */
interface AddFavouriteUseCase : usecase.AddFavouriteUseCase {
    /** Follows the jackpot channel's updates. */
    suspend fun observeJackpotChannel(value: Any?): Any?
}
