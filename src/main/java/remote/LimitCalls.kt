package remote

import be.evvaria.meridianbet.core.api.dto.request.UpdatePauseLimitRequest
import app.model.ErrorModel
import app.results.AuthResult
import com.google.gson.Gson
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success
import retrofit2.HttpException

/*
 * The personal-limit calls of the server source (AccountSyncManager.messaging), as
 * LimitAvailabilityViewModel's load steps (app.viewmodel2.PauseLimitCoroutine) make them.
 */

/** The account's personal limits. */
suspend fun VerificationRemoteSource.getLimits(): Resource<JsonElement> =
    try { Success(mainApi.getLimits()) } catch (e: Exception) { CredentialNotAvailable(e) }

/** The ranges the server checks limit values against. */
suspend fun VerificationRemoteSource.getValidation(): Resource<JsonElement> =
    try { Success(mainApi.getLimitSettings()) } catch (e: Exception) { CredentialNotAvailable(e) }

/** The signed-in account, read again. */
suspend fun VerificationRemoteSource.refresh(): Resource<JsonElement> =
    try { Success(mainApi.getAccount()) } catch (e: Exception) { CredentialNotAvailable(e) }

/** The language the server's initial configuration gives the app. */
suspend fun VerificationRemoteSource.getLanguage(): Resource<String?> =
    try {
        val response = mainApi.getInitialConfiguration()
        if (!response.isSuccessful) throw HttpException(response)
        Success(response.body()?.defaultLanguage)
    } catch (e: Exception) { CredentialNotAvailable(e) }

/**
 * Pauses the account for the period [request] names; answered with the limits as now stored. A
 * refusal's reason is the server's message.
 */
suspend fun VerificationRemoteSource.updatePauseLimit(request: UpdatePauseLimitRequest): Resource<JsonElement> =
    try {
        Success(mainApi.setPauseLimit(mapOf("exclusionDuration" to request.exclusionDuration)))
    } catch (e: HttpException) {
        val error = runCatching { Gson().fromJson(e.response()?.errorBody()?.string(), ErrorModel::class.java) }.getOrNull()
        CredentialNotAvailable(AuthResult(error?.message ?: e.message()))
    } catch (e: Exception) { CredentialNotAvailable(e) }
