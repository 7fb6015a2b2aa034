package api

import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Retrofit API of the casino tournaments host (NetworkModule creates it from its own Retrofit, at getCasinoTournamentsHostUrl()). */
interface TournamentApi {
    /** The tournaments of [status] (0 running, 1 upcoming, 2 finished), page [page], each with the player's call to action. */
    @GET("casino/tournaments")
    suspend fun getTournaments(@Query("status") status: Int, @Query("page") page: Int): List<CasinoTournamentsUI>

    /** Tournament [id] with its games, providers and one page of its top performers. */
    @GET("casino/tournaments/tournament")
    suspend fun getTournament(@Query("id") id: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int): CasinoTournamentsUI

    /** Joins tournament [id] for the signed-in player. */
    @POST("casino/tournaments/join")
    suspend fun join(@Query("id") id: String): CasinoTournamentsUI
}
