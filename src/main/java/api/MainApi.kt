package api

import be.evvaria.meridianbet.core.api.dto.request.SmsActivationRequest
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel
import com.google.gson.JsonElement
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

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
}
