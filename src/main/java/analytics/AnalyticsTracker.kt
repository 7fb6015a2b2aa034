package analytics

/** Sends the casino's analytics events; the casino view model holds one for game and lobby events. */
class AnalyticsTracker {
    /** Loads the player's favourite casino games (the casino view model's favourites fetch). */
    suspend fun execute(value: be.evvaria.meridianbet.core.usecase.model.FetchFavouritesCasinoGamesValue) =
        usecase.CasinoFavourites.fetch(app.di.AppComponent.mainApi(), value.limit)
}
