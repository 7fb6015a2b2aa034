package config

import api.MainApi
import app.results.AuthResult
import be.evvaria.meridianbet.core.modelui.SumSumCheckStatusUI
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Loads the account's Sumsub verification status (the verification dialog's [load]) from the server. */
open class ConfigRepository(private val api: MainApi) {
    /** The sports source reloaded with the configuration (set by the DI wiring). */
    @JvmField
    var sportsSource: Any? = null


    /** The signed-in account's verification status; a refusal's reason is the [AuthResult] the dialog shows. */
    suspend fun load(): Resource<SumSumCheckStatusUI> =
        try { Success(api.getVerificationStatus()) } catch (e: Exception) { CredentialNotAvailable(AuthResult(e.message)) }
}
