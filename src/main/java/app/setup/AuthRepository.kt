/*
 * Wraps SMS activation and registration-configuration calls on api.source and turns each reply
 * into a Resource. activateSms sends an activation request when kind is 2 and a confirmation
 * otherwise. It first fills a missing phone with CookieStoreContract.defaultValue.
 * loadRegisterConfiguration caches a fetched configuration and then publishes it in
 * RegisterConfigHolder.
 */
package app.setup

import app.data.flows.SourceCacheHolder
import app.register.RegisterConfigHolder
import resource.CredentialNotAvailable
import resource.Success
import resource.Resource
import app.data.NoEventHolder
import app.data.CookieStoreContract
import be.evvaria.meridianbet.core.api.dto.request.SmsActivationRequest
import com.google.android.gms.internal.measurement.f4_2

class AuthRepository(private val api: SourceCacheHolder, private val kind: Int) : f4_2() {

    suspend fun activateSms(request: SmsActivationRequest): Resource<*> {

        when (kind) {
            2 -> {
                // This mutates the caller's request object, and a phone that is already set is
                // kept.
                request.phone = request.phone ?: CookieStoreContract.defaultValue
                val response = api.source.requestSmsActivation(request)
                if (response is CredentialNotAvailable) return CredentialNotAvailable(response.value)
                return Success((response as Success).value)
            }

            else -> {
                // An empty code is rejected before confirmSmsActivation is called, with
                // NoEventHolder.emptyCode as the failure value.
                if (request.code.length == 0) {
                    return CredentialNotAvailable(NoEventHolder.emptyCode)
                }
                request.phone = request.phone ?: CookieStoreContract.defaultValue
                val response = api.source.confirmSmsActivation(request)
                if (response is CredentialNotAvailable) return CredentialNotAvailable(response.value)
                val payload = (response as Success).value
                return Success(payload)
            }
        }
    }

    suspend fun loadRegisterConfiguration(): Resource<*> {

        val response = api.source.fetchRegisterConfiguration()
        if (response is CredentialNotAvailable) return CredentialNotAvailable(response.value)

        val config = (response as Success).value

        if (config != null) {
            // The config is cached before it is published; a null config leaves both unchanged,
            // yet Success is still returned.
            api.cache.save(config)
            RegisterConfigHolder.registerConfiguration = config
        }
        return Success(Unit)
    }
}
