package api

import be.evvaria.meridianbet.core.modelui.CasinoSectionsUI
import be.evvaria.meridianbet.core.modelui.LaunchCasinoGameUI
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Retrofit API of the casino host (NetworkModule creates it from its own Retrofit, at getCasinoHostUrl()). */
interface CasinoApi {
    /** The sections of casino page [pageId] (with none, of casino [casinoId]'s first page), in their order. */
    @GET("casino/sections")
    suspend fun getSections(@Query("casinoId") casinoId: Int, @Query("pageId") pageId: Int): List<CasinoSectionsUI>

    /** Launches a game: the URL (or page) the game activity opens. */
    @POST("casino/games/launch")
    suspend fun launchGame(@Body value: CasinoLaunchGameValue): LaunchCasinoGameUI

    /** Marks a game as the player's favourite or not. */
    @POST("casino/favourites")
    suspend fun setFavourite(@Query("gameId") gameId: Int, @Query("favourite") favourite: Boolean): List<Int>
}
