package api

import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.api.dto.request.SmsActivationRequest
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel
import be.evvaria.meridianbet.core.api.dto.request.DeleteAllSecureCardRequest
import be.evvaria.meridianbet.core.api.dto.request.DeleteMonriCardRequest
import be.evvaria.meridianbet.core.usecase.model.PlaySystemInSystemValue
import be.evvaria.meridianbet.core.usecase.model.CheckInUpdateValue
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

    @GET("sports/active/live")
    suspend fun getActiveSportsLive(): List<remote.ActiveSport>

    @GET("sports/active/standard")
    suspend fun getActiveSportsStandard(): List<remote.ActiveSport>

    @GET("sports/active/early-payout")
    suspend fun getEarlyPayoutSports(): List<remote.ActiveSport>

    @GET("translations")
    suspend fun loadTranslations(): Map<String, String>

    @POST("device")
    suspend fun syncDevice(@Body device: Map<String, String>): JsonElement

    @GET("account/settings")
    suspend fun getSettings(): JsonElement

    @GET("account/navigation")
    suspend fun getAccountNavigation(): JsonElement

    @GET("home/widgets")
    suspend fun getHomeWidgets(): JsonElement

    @GET("casino/navigation")
    suspend fun getCasinoNavigation(): JsonElement

    @GET("navigation")
    suspend fun getNavigationItems(): JsonElement

    @GET("account/route")
    suspend fun getAccountRoute(): JsonElement

    @GET("account/balance/channels")
    suspend fun getBalanceChannels(): List<String>

    @POST("events/standard/region")
    suspend fun getStandardByRegion(@Body request: be.evvaria.meridianbet.core.api.dto.request.GetStandardByRegionRequest): JsonElement

    @GET("notifications")
    suspend fun getNotifications(
        @Query("fcmToken") fcmToken: String,
        @Query("userId") userId: String,
        @Query("currency") currency: String,
        @Query("lang") lang: String,
        @Query("type") type: String
    ): JsonElement

    @POST("notifications/read")
    suspend fun markNotificationRead(@Query("id") id: String, @Query("fcmToken") fcmToken: String, @Query("lang") lang: String): JsonElement

    @GET("casino/sections/games")
    suspend fun getCasinoGames(@Query("sectionId") sectionId: Int, @Query("pageId") pageId: Int, @Query("limit") limit: Int, @Query("labelId") labelId: Int): List<be.evvaria.meridianbet.core.room.model.JalsaNoModel>

    @GET("casino/pages")
    suspend fun getCasinoPage(@Query("id") id: Long): JsonElement

    @GET("casino/promotions")
    suspend fun getCasinoPromotions(): JsonElement

    @POST("casino/promotions/progress/expand")
    suspend fun expandPromotionProgress(@Query("id") id: String): JsonElement

    @GET("casino/navigations")
    suspend fun getCasinoNavigations(@Query("type") type: String): JsonElement

    @POST("payments/secure-cards/delete-all")
    suspend fun deleteAllSecureCards(@Query("referenceId") referenceId: String, @Body request: DeleteAllSecureCardRequest): JsonElement

    @POST("payments/monri-cards/delete")
    suspend fun deleteMonriCard(@Body request: DeleteMonriCardRequest): JsonElement

    @POST("account/password/reset/phone")
    suspend fun resetPasswordWithPhone(@Body request: Map<String, String>): JsonElement

    @POST("account/activation-code/verify")
    suspend fun verifyActivationCode(@Body request: Map<String, String>): JsonElement

    @POST("tickets/system-in-system")
    suspend fun playSystemInSystem(@Body value: PlaySystemInSystemValue): JsonElement

    @GET("tickets/pdf")
    suspend fun getTicketPdf(@Query("ticketId") ticketId: String): JsonElement

    @POST("tickets/auto-cashout")
    suspend fun addAutoCashOut(@Query("ticketId") ticketId: String, @Query("amount") amount: Double): JsonElement

    @POST("tickets/cancel")
    suspend fun cancelTicket(@Query("ticketId") ticketId: String, @Query("confirmed") confirmed: Boolean): JsonElement

    @POST("check-in/start")
    suspend fun startCheckInFlow(@Query("flowName") flowName: String, @Query("accountId") accountId: String): JsonElement

    @POST("check-in/update")
    suspend fun updateCheckIn(@Body value: CheckInUpdateValue): JsonElement

    @GET("casino/tournaments/details")
    suspend fun getCasinoTournamentDetails(@Query("id") id: Int, @Query("playerId") playerId: String, @Query("tab") tab: Int): JsonElement

    @POST("account/email")
    suspend fun updateEmail(@Query("email") email: String?): JsonElement

    @POST("account")
    suspend fun updateAccount(@Body values: Map<String, @JvmSuppressWildcards Any?>): JsonElement

    @POST("account/verified")
    suspend fun updateVerifiedAccount(@Body values: Map<String, @JvmSuppressWildcards Any?>): JsonElement

    @POST("account/deactivate")
    suspend fun deactivateAccount(): JsonElement

    @POST("betslip/selections")
    suspend fun addSelection(@Query("selectionId") selectionId: Long, @Query("source") source: String?): JsonElement

    @GET("tickets/search")
    suspend fun searchTickets(@Query("query") query: String, @Query("page") page: Int): JsonElement

    @POST("account/verification-status")
    suspend fun updateVerificationStatus(@Query("status") status: String): be.evvaria.meridianbet.core.modelui.SumSumCheckStatusUI
}
