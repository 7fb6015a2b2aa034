package app.viewmodel2

import api.MainApi
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import be.evvaria.meridianbet.core.usecase.model.UpdateSettingsValue
import app.domain.PasswordSuggestion
import app.model.ErrorModel
import app.results.AuthResult
import app.results.ResetPasswordErrorEvent
import app.results.SuggestionItem
import be.evvaria.meridianbet.core.modelui.SmsActivationUI
import be.evvaria.meridianbet.core.usecase.model.ChangePasswordValue
import be.evvaria.meridianbet.core.usecase.model.ForgotPasswordValue
import com.google.gson.Gson
import com.google.gson.JsonElement
import retrofit2.HttpException
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** The server calls [MainViewModel] makes for the session: account, balance, bonuses, bets, sign-in and settings. */
class MainSessionRepository(val api: MainApi) {

    private inline fun call(block: () -> JsonElement): Resource<JsonElement> =
        try { Success(block()) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** The latest results, followed as flows by the sports screens. */
    val cache = SessionCache()

    /** The repository holding [cache] (this one). */
    val repository: MainSessionRepository get() = this

    suspend fun fetchAccount(): Resource<JsonElement> = call { api.getAccount() }.also { cache.accountFlow.value = it }

    suspend fun updateAccount(values: Map<String, Any?>): Resource<JsonElement> = call { api.updateAccount(values) }

    suspend fun updateVerifiedAccount(values: Map<String, Any?>): Resource<JsonElement> = call { api.updateVerifiedAccount(values) }

    suspend fun fetchBalance(): Resource<JsonElement> = call { api.getBalance() }.also { cache.balanceFlow.value = it }

    suspend fun fetchBonuses(): Resource<JsonElement> = call { api.getBonuses() }

    suspend fun fetchBets(): Resource<JsonElement> = call { api.getBets() }

    /** The credentials of the last sign-in sent. */
    @Volatile var lastSignIn: SignInValue? = null
        private set

    /** Signs in; a refusal comes back as an [app.results.MessageResult] with the server's message, or as a [app.results.TermsAndConditionsEvent] for an account that has not accepted the terms. */
    suspend fun signIn(value: SignInValue): Resource<JsonElement> =
        try {
            lastSignIn = value
            Success(api.signIn(value))
        } catch (e: retrofit2.HttpException) {
            val error = e.response()?.errorBody()?.string()?.let {
                try { com.google.gson.Gson().fromJson(it, app.model.ErrorModel::class.java) } catch (_: Exception) { null }
            }
            // An account whose phone is not verified yet: the sign-in's SMS activation takes over (SignInStateObserver).
            if (error?.errorCode == "ACCOUNT_NOT_ACTIVATED") CredentialNotAvailable(app.results.AuthSuccessResult(error.message))
            else if (error?.code == "TERMS_NOT_ACCEPTED") CredentialNotAvailable(app.results.TermsAndConditionsEvent(error.message))
            else CredentialNotAvailable(app.results.MessageResult(error?.message ?: e.message()))
        } catch (e: Exception) {
            CredentialNotAvailable(e)
        }

    /** Asks the server to send the user named [username] a code (to reset the password or sign in). */
    suspend fun forgotPassword(username: String): Resource<JsonElement> = call { api.forgotPassword(mapOf("username" to username)) }

    suspend fun login(value: SignInValue): Resource<JsonElement> = signIn(value)

    suspend fun updateSettings(value: UpdateSettingsValue): Resource<JsonElement> = call { api.updateSettings(value) }

    suspend fun fetchEarlyPayouts(): Resource<JsonElement> = call { api.getEarlyPayouts() }
    suspend fun fetchEarlyPayouts(sportId: Long): Resource<JsonElement> = call { api.getEarlyPayouts(sportId) }

    suspend fun logout(): Resource<JsonElement> = call { api.logout() }

    /** Renews the signed-in session on the server (the session-duration reminder's stay-signed-in). */
    suspend fun refreshSession(): Resource<JsonElement> = call { api.refreshSession() }

    /** The player's session-duration limit in ms (set in minutes), or null when none is set. */
    suspend fun sessionDurationMillis(): Long? =
        ((call { api.getSessionDuration() } as? Success)?.data?.takeIf { it.isJsonObject }?.asJsonObject?.get("sessionDuration"))
            ?.takeUnless { it.isJsonNull }?.asString?.toLongOrNull()?.takeIf { it > 0 }?.times(60_000L)

    // MainViewModel's launches (ViewModelLauncher's kinds) call these under the names it uses.

    /** Kind 1: the account settings. */
    suspend fun initData(): Resource<JsonElement> = call { api.getSettings() }

    /** Kind 2: the balance ([currency] unused: the server answers the account's). */
    suspend fun getBalance(currency: Any?): Resource<JsonElement> = fetchBalance()

    /** Kind 3: the account check, the account read again. */
    suspend fun runCheck(): Resource<JsonElement> = fetchAccount()

    /** Kind 5: the bonuses, as their JSON text. */
    suspend fun execute(): Resource<String> = when (val bonuses = fetchBonuses()) {
        is Success -> Success(bonuses.data?.toString())
        is CredentialNotAvailable -> bonuses
    }

    /** Kind 6: the translations read again. */
    suspend fun refresh(): Resource<Map<String, String>> =
        try { Success(api.loadTranslations()) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Kind 8: the left menu's casino games. */
    suspend fun loadGames(): Resource<JsonElement> = call { api.getLeftMenuCasinoGames() }

    /** Kind 10: registers the device's push [token] with the server. */
    suspend fun requestPushToken(token: String?): Resource<JsonElement> = call { api.syncDevice(mapOf("pushToken" to token.orEmpty())) }

    // Personal limits set from the limits screen's dialogs (limitdialogs); a refusal gives the server's message.
    suspend fun setTransactionLimit(body: Map<String, String>): Resource<JsonElement> = callRefusable { api.setTransactionLimit(body) }

    suspend fun setSelfExclusion(value: be.evvaria.meridianbet.core.usecase.model.SetSelfExclusionValue): Resource<JsonElement> =
        callRefusable { api.setSelfExclusion(value) }

    suspend fun setSessionDuration(request: be.evvaria.meridianbet.core.api.dto.request.SetSessionDurationRequest): Resource<JsonElement> =
        callRefusable { api.setSessionDuration(request) }

    suspend fun setAvailabilityPeriod(request: be.evvaria.meridianbet.core.api.dto.response.limit.SetAvailabilityPeriodRequest): Resource<JsonElement> =
        callRefusable { api.setAvailabilityPeriod(request) }

    /** The account's personal limits, as the limits screen lists them. */
    suspend fun fetchLimits(): Resource<JsonElement> = call { api.getLimits() }

    suspend fun resetPasswordWithPhone(code: String, accountId: Int, password: String, confirmPassword: String): Resource<Unit> =
        callRefusable { api.resetPasswordWithPhone(mapOf("code" to code, "accountId" to accountId.toString(), "password" to password, "confirmPassword" to confirmPassword)); Unit }

    /** Checks the SMS activation code of [phoneNumber]'s account; the answer's message, if the server sent one. */
    suspend fun verifyActivationCode(code: String, phoneNumber: String): Resource<SmsActivationUI> =
        callRefusable {
            val answer = api.verifyActivationCode(mapOf("code" to code, "phoneNumber" to phoneNumber))
            SmsActivationUI(answer.takeIf { it.isJsonObject }?.asJsonObject?.get("message")?.takeUnless { it.isJsonNull }?.asString)
        }

    /** Asks the server to send the activation code of [phoneNumber]'s account by SMS. */
    suspend fun sendActivationCode(phoneNumber: String): Resource<SmsActivationUI> =
        callRefusable {
            val answer = api.requestSmsActivation(be.evvaria.meridianbet.core.api.dto.request.SmsActivationRequest("", "", phoneNumber))
            if (!answer.isSuccessful) throw HttpException(answer)
            SmsActivationUI(null)
        }

    /** Sets a new password with the code sent to [username]'s account. */
    suspend fun resetPasswordWithCode(username: String, code: String, password: String, confirmPassword: String): Resource<Unit> =
        callRefusable { api.resetPasswordWithPhone(mapOf("code" to code, "username" to username, "password" to password, "confirmPassword" to confirmPassword)); Unit }

    /** Asks for a password-reset code; the answer names the account and whether the code went by e-mail or SMS. */
    suspend fun execute(value: ForgotPasswordValue): Resource<JsonElement> = callRefusable { api.forgotPassword(value) }

    /** The same request from the sign-in dialog's forgot-password link (its username field). */
    suspend fun submit(username: String): Resource<JsonElement> = execute(ForgotPasswordValue(username))

    /** Where the forgot-password calls are made (this repository). */
    val source: MainSessionRepository get() = this

    suspend fun changePassword(value: ChangePasswordValue): Resource<Unit> = callRefusable { api.changePassword(value); Unit }

    /**
     * Like [call], but a request the server refuses gives the error it describes as an [AuthResult]:
     * a refused new password as a [ResetPasswordErrorEvent] naming its field.
     */
    private inline fun <T> callRefusable(block: () -> T): Resource<T> =
        try { Success(block()) } catch (e: HttpException) { CredentialNotAvailable(refusal(e)) } catch (e: Exception) { CredentialNotAvailable(e) }

    private fun refusal(e: HttpException): AuthResult {
        val error = runCatching { Gson().fromJson(e.response()?.errorBody()?.string(), ErrorModel::class.java) }.getOrNull()
            ?: return AuthResult(e.message())
        val suggestion = when (error.errorCode) {
            "PASSWORD_TOO_SHORT" -> PasswordSuggestion.TO_SHORT
            "PASSWORD_MISMATCH" -> PasswordSuggestion.INVALID
            else -> null
        }
        return if (suggestion != null && error.field != null) {
            ResetPasswordErrorEvent(listOf(SuggestionItem(error.field, suggestion)), error.message)
        } else if (error.field == "OLD_PASSWORD") {
            ResetPasswordErrorEvent(listOf(SuggestionItem(error.field, null)), error.message)
        } else {
            AuthResult(error.message)
        }
    }

    suspend fun fetchLifetimeNetProfit(value: be.evvaria.meridianbet.core.usecase.model.FetchLifetimeNetProfitValue): Resource<JsonElement> =
        call { api.getLifetimeNetProfit(value.forceRefresh || value.requestFlag) }

    suspend fun loadLifetimeProfit(value: be.evvaria.meridianbet.core.usecase.model.FetchLifetimeNetProfitValue): Resource<JsonElement> =
        fetchLifetimeNetProfit(value)

    /** The stored results the LiveData blocks follow ([cache]). */
    val dao: SessionCache get() = cache
}
