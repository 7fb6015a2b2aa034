package api

import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.api.dto.request.SmsActivationRequest
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel
import com.google.gson.JsonElement
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The app's REST API (Retrofit), with the calls the sources make. */
interface MainApi {
    @GET("left-menu/casino-games")
    suspend fun getLeftMenuCasinoGames(): JsonElement

    @GET("bonuses")
    suspend fun getBonuses(): JsonElement

    @GET("leagues/racing")
    suspend fun getRacingLeagues(): JsonElement

    @GET("leagues")
    suspend fun getLeagues(): JsonElement

    @GET("configuration/initial")
    suspend fun getInitialConfiguration(): Response<InitialConfigurationModel>

    @GET("languages/check")
    suspend fun checkLanguage(): Response<Unit>

    @GET("registration/configuration")
    suspend fun getRegisterConfiguration(): Response<RegisterConfigurationModel>

    @POST("registration/sms-activation")
    suspend fun requestSmsActivation(@Body request: SmsActivationRequest): Response<Unit>

    @POST("registration/sms-activation/confirm")
    suspend fun confirmSmsActivation(@Body request: SmsActivationRequest): Response<Unit>

    @GET("account")
    suspend fun getAccount(): JsonElement

    @POST("tickets")
    suspend fun submitTicket(@Body ticket: TicketUI): JsonElement

    @GET("arena/stream-events")
    suspend fun getArenaStreamEvents(): JsonElement

    @GET("streams")
    suspend fun getStreams(): JsonElement

    @GET("events/live")
    suspend fun getLiveEvents(@Query("sportId") sportId: Long, @Query("regionId") regionId: Long?): JsonElement

    @GET("events/live/delta")
    suspend fun getLiveEventsDelta(@Query("sportId") sportId: Long): JsonElement

    @GET("events/standard/delta")
    suspend fun getStandardDelta(@Query("eventId") eventId: Long): JsonElement

    @GET("events/standard/league-delta")
    suspend fun getStandardDeltaByLeague(@Query("eventId") eventId: Long): JsonElement

    @GET("banners")
    suspend fun getBanners(): JsonElement

    @GET("missions/tiers")
    suspend fun getTiers(): JsonElement

    @GET("account/balance")
    suspend fun getBalance(): JsonElement

    @GET("bets")
    suspend fun getBets(): JsonElement

    @POST("auth/sign-in")
    suspend fun signIn(@Body value: be.evvaria.meridianbet.core.usecase.model.SignInValue): JsonElement

    @POST("account/settings")
    suspend fun updateSettings(@Body value: be.evvaria.meridianbet.core.usecase.model.UpdateSettingsValue): JsonElement

    @GET("payments/methods")
    suspend fun getPaymentMethods(): JsonElement

    @GET("bets/early-payouts")
    suspend fun getEarlyPayouts(): JsonElement

    @POST("auth/logout")
    suspend fun logout(): JsonElement

    @GET("missions/categories")
    suspend fun getMissionCategoriesPerTier(@Query("tierId") tierId: String): JsonElement

    @GET("missions/categories")
    suspend fun getMissionCategories(): JsonElement

    @GET("missions/tickets")
    suspend fun getMissionTickets(): JsonElement

    @GET("missions/rewards")
    suspend fun getMissionRewards(): JsonElement
}
