package limits

import api.MainApi
import be.evvaria.meridianbet.core.api.dto.request.SetSessionDurationRequest
import be.evvaria.meridianbet.core.usecase.model.SetSelfExclusionValue
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Sets the time-based limits: self-exclusion and session duration. */
class LimitTimeUseCase() {
    private var api: MainApi = app.di.AppComponent.mainApi()

    constructor(api: MainApi) : this() { this.api = api }

    /** The DI's forms (the DI hands the objects in [deps]). */
    constructor(dep0: Any?, dep1: Any?, dep2: Any?) : this() { deps = listOf(dep0, dep1, dep2) }

    /** What the DI built it from (its kind and the objects it works with), in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()


    /** Sends each row of the set-limit intro's form ("TYPE:PERIOD:AMOUNT") as a transaction limit, by the codes of LimitConstants; gives the limits as then stored. */
    suspend fun load(form: List<String>): Resource<JsonElement> = try {
        var stored: JsonElement? = null
        for (row in form) {
            val (type, period, amount) = row.split(":")
            stored = api.setTransactionLimit(mapOf(
                "transactionType" to constants.LimitConstants.transactionTypes[type].toString(),
                "limitPeriod" to constants.LimitConstants.limitPeriods[period].toString(),
                "amount" to amount))
        }
        Success(stored)
    } catch (e: retrofit2.HttpException) {
        // The intro shows a refusal as an AuthResult: the server's message.
        val message = runCatching { com.google.gson.JsonParser.parseString(e.response()?.errorBody()?.string()).asJsonObject.get("message").asString }.getOrNull()
        CredentialNotAvailable(app.results.AuthResult(message ?: e.message()))
    } catch (e: Exception) { CredentialNotAvailable(app.results.AuthResult(e.message)) }

    suspend fun setSelfExclusion(value: SetSelfExclusionValue): Resource<JsonElement> =
        try { Success(api.setSelfExclusion(value)) } catch (e: Exception) { CredentialNotAvailable(e) }

    suspend fun setSessionDuration(request: SetSessionDurationRequest): Resource<JsonElement> =
        try { Success(api.setSessionDuration(request)) } catch (e: Exception) { CredentialNotAvailable(e) }
}
