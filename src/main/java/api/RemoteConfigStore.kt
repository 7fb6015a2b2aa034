package api

import app.errors.NotificationEvent
import app.model.ErrorModel
import be.evvaria.meridianbet.core.api.dto.request.SmsActivationRequest
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel
import com.google.gson.Gson
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success
import retrofit2.Response

/** Remote source of the start-up configuration and the SMS activation calls, over [MainApi]. */
class RemoteConfigStore(private val api: MainApi) {

    /** Built by the app graph from the casino Retrofit: the same calls, sent to the casino host. */
    constructor(@Suppress("UNUSED_PARAMETER") casinoApi: CasinoApi, retrofit: retrofit2.Retrofit) : this(retrofit.create(MainApi::class.java))

    /** Built by the app graph from the main API and Retrofit (initial-configuration binding). */
    constructor(api: MainApi, @Suppress("UNUSED_PARAMETER") retrofit: retrofit2.Retrofit) : this(api)

    suspend fun loadInitialConfiguration(): Resource<InitialConfigurationModel?> = call { api.getInitialConfiguration() }

    /** Asks the server whether the app language (sent with every request) is supported. */
    suspend fun checkLanguage(): Resource<Unit?> = call { api.checkLanguage() }

    suspend fun fetchRegisterConfiguration(): Resource<RegisterConfigurationModel?> = call { api.getRegisterConfiguration() }

    suspend fun requestSmsActivation(request: SmsActivationRequest): Resource<Unit?> = call { api.requestSmsActivation(request) }

    suspend fun confirmSmsActivation(request: SmsActivationRequest): Resource<Unit?> = call { api.confirmSmsActivation(request) }
}

/** A 2xx answer gives its body; any other answer the error the server describes; a failed call its exception. */
internal suspend fun <T> call(block: suspend () -> Response<T>): Resource<T?> = try {
    val response = block()
    if (response.isSuccessful) {
        Success(response.body())
    } else {
        val text = response.errorBody()?.string()
        val error = runCatching { Gson().fromJson(text, ErrorModel::class.java) }.getOrNull()
            ?: ErrorModel(response.code().toString(), response.message(), text, null, null)
        CredentialNotAvailable(NotificationEvent(error))
    }
} catch (e: Exception) {
    CredentialNotAvailable(e)
}
