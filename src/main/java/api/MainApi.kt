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
import retrofit2.http.Path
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

    /** The newest version of the app that the server distributes (the update check). */
    @GET("distribution/apps/{appId}/version")
    suspend fun getNewestVersion(@Path("appId") appId: String): Response<be.evvaria.distribution.android.data.api.model.NewVersionResponse>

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

    /** The early payout offers of one sport (the early payout screen). */
    @GET("bets/early-payouts")
    suspend fun getEarlyPayouts(@Query("sportId") sportId: Long): JsonElement

    @POST("account/password/forgot")
    suspend fun forgotPassword(@Body request: Map<String, String>): JsonElement

    @POST("auth/logout")
    suspend fun logout(): JsonElement

    /** Renews the signed-in session (the session-duration reminder's stay-signed-in). */
    @POST("auth/session/refresh")
    suspend fun refreshSession(): JsonElement

    /** The player's session-duration limit, {"sessionDuration": minutes}, as setSessionDuration sends it. */
    @GET("limits/session-duration")
    suspend fun getSessionDuration(): JsonElement

    /** The account settings read again (MainViewModel's settings service, ViewModelLauncher's kind 0). */
    @GET("account/settings")
    suspend fun refresh(): JsonElement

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

    /** The promotion banners (promo_header rows). */
    @GET("promotions/header")
    suspend fun getPromoHeaders(): JsonElement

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

    /** Sends a password-reset code by e-mail or SMS to the account named by username, e-mail or phone. */
    @POST("account/password/forgot")
    suspend fun forgotPassword(@Body value: be.evvaria.meridianbet.core.usecase.model.ForgotPasswordValue): JsonElement

    @POST("account/password/change")
    suspend fun changePassword(@Body value: be.evvaria.meridianbet.core.usecase.model.ChangePasswordValue): JsonElement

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

    /** The signed-in account's Sumsub verification status. */
    @GET("account/verification-status")
    suspend fun getVerificationStatus(): be.evvaria.meridianbet.core.modelui.SumSumCheckStatusUI

    /** An access token with which the Sumsub SDK opens the signed-in account's verification ({"token": ...}). */
    @GET("account/verification/token")
    suspend fun getVerificationToken(): JsonElement

    @POST("account/questionnaire")
    suspend fun submitQuestionnaire(@Query("title") title: String, @Body values: List<@JvmSuppressWildcards Any?>): JsonElement

    @GET("account/lifetime-net-profit")
    suspend fun getLifetimeNetProfit(@Query("forceRefresh") forceRefresh: Boolean): JsonElement

    @POST("events/sport")
    suspend fun getSport(@Body request: be.evvaria.meridianbet.core.api.dto.request.GetSportRequest): JsonElement

    @GET("events/braratro/league")
    suspend fun getBraratroByLeague(@Query("eventId") eventId: Long, @Query("leagueId") leagueId: Long): JsonElement

    @GET("events/region")
    suspend fun getRegion(@Query("eventId") eventId: Long, @Query("regionId") regionId: Long): JsonElement

    @POST("events/standard/outright-region")
    suspend fun getStandardOutrightByRegion(@Body value: be.evvaria.meridianbet.core.usecase.model.GetStandardOutrightByRegionValue): JsonElement

    @POST("games/favourite")
    suspend fun setGameFavourite(@Body value: be.evvaria.meridianbet.core.usecase.model.SetGameFavouriteValue): JsonElement

    @GET("events/event")
    suspend fun getEvent(@Query("eventId") eventId: Long): JsonElement

    @GET("events/favourites")
    suspend fun getFavouriteEvents(): JsonElement

    @POST("events/favourite")
    suspend fun updateFavoriteEvent(@Query("eventId") eventId: Long): JsonElement

    @GET("events/leagues")
    suspend fun getSportLeagues(@Query("sportId") sportId: Long): JsonElement

    @GET("boosts")
    suspend fun getBoosts(): JsonElement

    @GET("boosts/event")
    suspend fun getEventBoosts(@Query("eventId") eventId: Long): JsonElement

    @GET("streaming/betradar")
    suspend fun getBetRadarStreaming(@Query("eventId") eventId: Long): JsonElement

    @GET("tickets/history")
    suspend fun getTicketHistory(): JsonElement

    @GET("keno/balls")
    suspend fun getKenoBalls(): JsonElement

    @GET("address/fields")
    suspend fun getFieldOfAddress(@Query("field") field: String): be.evvaria.meridianbet.core.api.dto.response.geolocation.AddressFieldsResponse

    @GET("address/geocode")
    suspend fun getGeoCode(@Query("field") field: String): be.evvaria.meridianbet.core.api.dto.response.geolocation.GeoCodeModel

    @POST("account/verification/start")
    suspend fun startVerification(@Query("provider") provider: String): JsonElement

    @POST("account/unico/face-request")
    suspend fun makeUnicoFaceRequest(@Query("taskId") taskId: String): JsonElement

    /** Sends the selfie the Unico SDK captured for a face-check process; the answer says whether the face was recognised. */
    @POST("account/unico/face-check")
    suspend fun checkUnicoFace(@Body values: Map<String, @JvmSuppressWildcards Any?>): JsonElement

    @GET("account/deactivation/questionnaire")
    suspend fun getDeactivationQuestionnaire(): JsonElement

    @GET("casino/banners")
    suspend fun getCasinoBanners(@Query("pageId") pageId: Int): JsonElement

    @GET("auth/token")
    suspend fun getAuthToken(@Query("scope") scope: String): JsonElement

    @POST("forms/submit")
    suspend fun submitForm(@Query("sid") sid: String, @Query("form") form: String): JsonElement

    @POST("events/standard/league")
    suspend fun getStandardByLeague(@Body request: be.evvaria.meridianbet.core.api.dto.request.GetStandardByLeagueRequest): JsonElement

    @GET("leagues/events")
    suspend fun getLeagueAndEvents(@Query("sportId") sportId: Long, @Query("regionId") regionId: Long, @Query("leagueId") leagueId: Long, @Query("topLeagues") topLeagues: Boolean): JsonElement

    @POST("verification/session")
    suspend fun startVerificationSession(@Query("provider") provider: String): JsonElement

    @POST("verification/session/confirm")
    suspend fun confirmVerificationSession(@Query("first") first: String, @Query("second") second: String): JsonElement

    @POST("tickets/cash-out")
    suspend fun cashOutTicket(@Query("ticketId") ticketId: Long, @Query("amount") amount: Long, @Query("requestId") requestId: Long, @Query("acceptChange") acceptChange: Boolean): JsonElement

    @GET("limits")
    suspend fun getLimits(): JsonElement

    @POST("limits/self-exclusion")
    suspend fun setSelfExclusion(@Body value: be.evvaria.meridianbet.core.usecase.model.SetSelfExclusionValue): JsonElement

    @POST("limits/session-duration")
    suspend fun setSessionDuration(@Body request: be.evvaria.meridianbet.core.api.dto.request.SetSessionDurationRequest): JsonElement

    @POST("limits/transactions")
    suspend fun setTransactionLimit(@Body body: Map<String, String>): JsonElement

    @POST("limits/availability-period")
    suspend fun setAvailabilityPeriod(@Body request: be.evvaria.meridianbet.core.api.dto.response.limit.SetAvailabilityPeriodRequest): JsonElement

    @POST("limits/pause")
    suspend fun setPauseLimit(@Body body: Map<String, String>): JsonElement

    /** The ranges the server checks limit values against (maxAmount, maxSessionMinutes). */
    @GET("limits/settings")
    suspend fun getLimitSettings(): JsonElement

    /** The pause periods the server offers: id (sent as exclusionDuration), name and days. */
    @GET("limits/pause/periods")
    suspend fun getPausePeriods(): JsonElement

    @GET("tickets/details")
    suspend fun getTicket(@Query("ticketId") ticketId: String): TicketUI

    @POST("betslip/remove-selection")
    suspend fun removeTicketItem(@Query("selectionId") selectionId: Long): JsonElement

    @POST("payments")
    suspend fun postPayment(@Body value: be.evvaria.meridianbet.core.usecase.model.PostPaymentValue): JsonElement

    @GET("verification/documents")
    suspend fun getVerificationDocuments(): JsonElement

    @GET("verification/documents")
    suspend fun getVerificationDocuments(@Query("bankAccountId") bankAccountId: Long): JsonElement

    @GET("payments/methods/{id}")
    suspend fun getPaymentMethod(@Path("id") id: Long): JsonElement

    @GET("payments/bank-accounts")
    suspend fun getBankAccounts(): JsonElement

    /** How many bank accounts a player may hold and whether one may be deleted. */
    @GET("payments/bank-accounts/configuration")
    suspend fun getBankConfiguration(): JsonElement

    /** The banks a player may add an account of. */
    @GET("payments/banks")
    suspend fun getBanks(): JsonElement

    /** Adds a bank account (bankAccountId 0) or changes one (e.g. makes it the primary one). */
    @POST("payments/bank-accounts")
    suspend fun createBankAccount(@Body value: be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue): JsonElement

    @POST("payments/bank-accounts/delete")
    suspend fun deleteBankAccount(@Query("bankAccountId") bankAccountId: Long): JsonElement

    /** Uploads a verification document of a bank account: fileName, mimeType and content (Base64). */
    @POST("payments/bank-accounts/documents")
    suspend fun uploadBankAccountDocument(@Query("bankAccountId") bankAccountId: Long, @Body document: Map<String, @JvmSuppressWildcards String?>): JsonElement

    @POST("tickets/share")
    suspend fun shareTickets(@Query("code") code: String, @Body tickets: List<@JvmSuppressWildcards Any>): JsonElement

    @GET("tickets/report")
    suspend fun getTicketReport(@Query("ticketId") ticketId: String, @Query("history") history: Boolean, @Query("temporary") temporary: Boolean, @Query("scanned") scanned: Boolean): JsonElement

    @POST("bet-builder/calculate")
    suspend fun calculatePellaDex(@Query("lastId") lastSyncId: Long, @Body request: be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexListRequest): Response<be.evvaria.meridianbet.core.api.dto.response.PellaDexCalculationResponse>

    /** Puts a bet builder (its selections) on the bet slip as one bet; the answer is the slip. */
    @POST("betslip/bet-builder")
    suspend fun addPellaDexToBetSlip(@Body request: be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexListRequest): JsonElement

    @GET("bet-builder/groups")
    suspend fun getPellaDexItems(@Query("eventId") eventId: Long): Response<List<pelladex.PellaDexItem>>

    @GET("casino/games/search")
    suspend fun searchCasinoGames(@Query("query") query: String): JsonElement

    /** The games the signed-in player launched last, the latest first. */
    @GET("casino/games/recent")
    suspend fun getRecentCasinoGames(): List<be.evvaria.meridianbet.core.room.model.JalsaNoModel>

    /** The games the casino search suggests. */
    @GET("casino/games/suggested")
    suspend fun getSuggestedCasinoGames(): List<be.evvaria.meridianbet.core.room.model.JalsaNoModel>

    /** The casino's game providers. */
    @GET("casino/providers")
    suspend fun getCasinoProviders(): List<be.evvaria.meridianbet.core.modelui.CasinoProviderUI>

    @GET("reports")
    suspend fun getReport(@Query("type") type: Int, @retrofit2.http.QueryMap request: Map<String, @JvmSuppressWildcards Any?>): JsonElement

    @GET("reports/summary")
    suspend fun getReportSummary(@retrofit2.http.QueryMap request: Map<String, @JvmSuppressWildcards Any?>): JsonElement

    @GET("payments/methods/search")
    suspend fun searchPaymentMethods(@Query("query") query: String): JsonElement

    @GET("payments/transactions")
    suspend fun getPaymentTransactions(@Query("status") status: String, @Query("fields") fields: String): JsonElement

    @GET("payments/validate-amount")
    suspend fun validatePaymentAmount(@Query("method") method: String, @Query("amount") amount: Double, @Query("enabled") enabled: Boolean): JsonElement

    @POST("casino/favourites/clear")
    suspend fun clearCasinoFavourites(): JsonElement

    @GET("sports/jackpots")
    suspend fun getSportJackpots(@Query("sportId") sportId: Long): JsonElement

    // Virtual games (Lucky Six, Keno, racing, virtual sports): their draws and what goes on the bet slip.
    @GET("lucky-six/results")
    suspend fun getLuckySixResults(): JsonElement

    @POST("betslip/virtual-game")
    suspend fun addVirtualGameOnTicket(@Body value: be.evvaria.meridianbet.core.usecase.model.AddVirtualGameOnTicketValue): JsonElement

    @GET("events/search")
    suspend fun searchEvents(@Query("query") query: String): JsonElement

    @GET("events/filter")
    suspend fun filterEvents(@Query("filter") filter: String): JsonElement

    // Sports-book, ticket and account calls of the view models' LiveData blocks (app.viewmodel2.ApiDataSource / ApiUseCase).
    @GET("events/standard")
    suspend fun getStandardEvents(@Query("sportId") sportId: Long, @Query("timeFilterEnabled") timeFilterEnabled: Boolean, @Query("timeFilter") timeFilter: String?): JsonElement

    @GET("events/live")
    suspend fun getLiveEventsBySport(@Query("sportId") sportId: Long): JsonElement

    @GET("outrights/games")
    suspend fun getGamesByOutright(@Query("outrightId") outrightId: Long): JsonElement

    @GET("events/games/search")
    suspend fun searchGamesByMarketName(@Query("eventId") eventId: Long, @Query("query") query: String): JsonElement

    @GET("sports")
    suspend fun getSports(): JsonElement

    @GET("status")
    suspend fun getStatus(): JsonElement

    @GET("regions")
    suspend fun getRegionsBySport(@Query("sportId") sportId: Long): JsonElement

    @GET("leagues/by-ids")
    suspend fun getLeaguesByIds(@Query("leagueIds") leagueIds: List<Long>): JsonElement

    @GET("events/by-leagues")
    suspend fun getEventsByLeagues(@Query("sportId") sportId: Long, @Query("leagueIds") leagueIds: List<Long>): JsonElement

    @GET("events/by-ids")
    suspend fun getEventsByIds(@Query("eventIds") eventIds: List<Long>): JsonElement

    @GET("tickets/report")
    suspend fun getReportTickets(@Query("type") type: Int, @Query("status") status: List<String>): JsonElement

    @GET("tickets/temporary")
    suspend fun getTicketByTemporaryCode(@Query("code") code: String): JsonElement

    @GET("keno/other-games")
    suspend fun getKenoOtherGames(@Query("eventId") eventId: Long, @Query("nonOtherTemplateIds") templateIds: List<Long>): JsonElement

    @GET("virtual/draws")
    suspend fun getVirtualDraws(@Query("subtype") subtype: String): JsonElement

    @GET("virtual/events")
    suspend fun getVirtualEvents(): JsonElement

    @GET("events/selections")
    suspend fun getSelectionsByEventId(@Query("eventId") eventId: Long): JsonElement

    @GET("events/next")
    suspend fun getNextEvent(@Query("eventId") eventId: Long, @Query("subtype") subtype: String): JsonElement

    @GET("search/sidebar")
    suspend fun searchSidebar(@Query("query") query: String, @Query("selectedId") selectedId: Long?): JsonElement

    @POST("notifications/state")
    suspend fun changeNotificationState(@Body value: be.evvaria.meridianbet.core.usecase.model.ChangeNotificationStateValue): JsonElement

    @GET("payments/phone-numbers")
    suspend fun getPaymentPhoneNumbers(@Query("method") method: String, @Query("type") type: String): JsonElement

    @POST("account/self-deactivate")
    suspend fun selfDeactivate(@Body value: be.evvaria.meridianbet.core.usecase.model.SelfDeactivateValue): JsonElement

    @POST("account/phone/confirm")
    suspend fun confirmNumberValidationCode(@Body request: be.evvaria.meridianbet.core.api.dto.request.ConfirmNumberValidationCodeRequest): JsonElement

    @POST("tickets/brara-tro")
    suspend fun addBraraTroToTicket(@Body value: be.evvaria.meridianbet.core.usecase.model.AddBraraTroToTicketValue): JsonElement

    @POST("tickets/brara-tro/remove")
    suspend fun removeBraraTroFromTicket(@Body value: be.evvaria.meridianbet.core.usecase.model.RemoveBraraTroFromTicketValue): JsonElement

    @POST("account/unico")
    suspend fun updateUnico(@Body request: be.evvaria.meridianbet.core.api.dto.request.UpdateUnicoRequest): JsonElement

    @POST("ipification/start")
    suspend fun startIpification(@Query("phone") phone: String, @Query("code") code: String): JsonElement

    @GET("galvebex/races")
    suspend fun getGalveBexRaces(): JsonElement

    @GET("galvebex/runners")
    suspend fun getGalveBexRunners(@Query("raceId") raceId: Long): JsonElement

    @POST("betslip/galvebex")
    suspend fun setGalveBexSelections(@Body value: be.evvaria.meridianbet.core.usecase.model.SetGalveBexSelectionsValue): JsonElement

    @POST("galvebex/select")
    suspend fun selectGalveBexEvent(@Query("eventId") eventId: Long, @Query("selectionName") selectionName: String): JsonElement

    @GET("casino/pages")
    suspend fun getCasinoPages(@Query("navigationId") navigationId: Long): JsonElement

    @POST("tickets/submit")
    suspend fun submitTicketValue(@Body value: be.evvaria.meridianbet.core.usecase.model.SubmitTicketValue): JsonElement

    @POST("donations")
    suspend fun makeDonation(@Body value: be.evvaria.meridianbet.core.usecase.model.MakeDonationValue): JsonElement

    /** The causes the player may donate to. */
    @GET("donations")
    suspend fun getDonations(): JsonElement

    /** Whether donating is on and the preset amounts. */
    @GET("donations/configuration")
    suspend fun getDonationConfiguration(): JsonElement

    @POST("account/verification/documents/delete")
    suspend fun deleteVerificationDocuments(): JsonElement

    @POST("account/push-token/firebase")
    suspend fun updateFirebaseToken(@Body value: be.evvaria.meridianbet.core.api.dto.request.UpdateFirebaseTokenRequest): JsonElement

    @POST("account/push-token/app-gallery")
    suspend fun updateGalleryToken(@Body value: be.evvaria.meridianbet.core.api.dto.request.UpdateAppGalleryTokenRequest): JsonElement

    @POST("casino/games/launch")
    suspend fun launchCasinoGame(@Body value: be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue): JsonElement

    @POST("casino/games/launch/demo")
    suspend fun launchDemoCasinoGame(@Body value: be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue): JsonElement

    @GET
    suspend fun getEpicJackpot(@retrofit2.http.Url url: String): JsonElement

    @GET("tickets/retail")
    suspend fun getRetailTicket(@Query("ticketId") ticketId: String): be.evvaria.meridianbet.core.modelui.TicketUI

    @POST("tickets/retail/payout")
    suspend fun payoutRetailTicket(@Query("ticketId") ticketId: String, @Query("code") code: Int): be.evvaria.meridianbet.core.modelui.PayoutRetailTicketUI
    // Registration (dialogs.RegistrationStepsDialog): the form, its lists, the unique-field checks and the sign-up.
    @GET("registration/form")
    suspend fun getRegistrationForm(): JsonElement

    @GET("registration/countries")
    suspend fun getRegistrationCountries(): JsonElement

    @GET("registration/cities")
    suspend fun getRegistrationCities(@Query("country") country: String): JsonElement

    @GET("registration/currencies")
    suspend fun getRegistrationCurrencies(): JsonElement

    @GET("registration/products")
    suspend fun getAvailableProducts(): JsonElement

    @GET("registration/check-username")
    suspend fun checkUsername(@Query("username") username: String): JsonElement

    @GET("registration/check-email")
    suspend fun checkEmail(@Query("email") email: String): JsonElement

    @POST("registration/register")
    suspend fun register(@Body request: be.evvaria.meridianbet.core.api.dto.request.PostRegistrationRequest): be.evvaria.meridianbet.core.modelui.RegistrationResponseUI

    @GET("registration/document-data")
    suspend fun getDocumentData(@Query("type") type: String, @Query("number") number: String): JsonElement

    @POST("registration/email-activation")
    suspend fun activateEmail(@Body request: be.evvaria.meridianbet.core.api.dto.request.EmailActivationRequest): JsonElement

    // The bet slip, the player's tickets and cash-out.
    @GET("betslip")
    suspend fun getBetSlip(): JsonElement

    @POST("betslip/stake")
    suspend fun updateBetSlipStake(@Query("amount") amount: Double): JsonElement

    @GET("tickets")
    suspend fun getTickets(@Query("status") status: String?): JsonElement

    @GET("tickets/cash-out-value")
    suspend fun getCashOutValue(@Query("ticketId") ticketId: String): JsonElement

    /** The signed-in player's favourite casino games. */
    @GET("casino/favourites")
    suspend fun getCasinoFavourites(): JsonElement

    /** Adds or removes a favourite casino game; answers the favourite ids. */
    @POST("casino/favourites")
    suspend fun setCasinoFavourite(@Query("gameId") gameId: Int, @Query("favourite") favourite: Boolean): JsonElement

    /** The recommended tickets (the ticket recommender). */
    @GET("tickets/recommended")
    suspend fun getRecommendedTickets(): List<app.ticket.RecommendedTicketUI>

    /** The standard outrights of a sport (sports.active.SportsRepository). */
    @GET("events/standard/outright-sport")
    suspend fun getStandardOutrightBySport(@Query("sportId") sportId: Long): JsonElement

    /** The standard outrights of a league (sports.active.SportsRepository). */
    @POST("events/standard/outright-league")
    suspend fun getStandardOutrightByLeague(@Body value: be.evvaria.meridianbet.core.usecase.model.GetStandardOutrightByLeagueValue): JsonElement

    /** Cashes a ticket out at [amount] cents, accepting the change [changeType] names (UP_TO_10_PERCENTS, ALL_CHANGES, JUST_BIGGER). */
    @POST("tickets/cash-out")
    suspend fun requestCashOut(@Query("ticketId") ticketId: Long, @Query("amount") amount: Long, @Query("changeType") changeType: String?): JsonElement
}
