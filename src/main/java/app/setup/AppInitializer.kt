/*
 * Runs one of two startup steps selected by kind, each returning a Resource. Kind 0 loads the
 * initial configuration from repository.configStore. When a configuration is present, it stores
 * the payment silent-push flag in SharedPreferences, writes the configuration through
 * initialConfigDao and publishes it in AppConfigHolder. Any other kind checks the language with
 * configStore and, on an INVALID_LANGUAGE failure, resets the saved and active language to the
 * configured default.
 */
package app.setup

import android.content.SharedPreferences
import app.config.AppConfigHolder
import app.data.LocalePreferences
import app.data.flows.InitialConfigRepository
import app.ui.shared.DaoInsertLambda
import be.evvaria.meridianbet.common.util.LanguageUtil
import com.google.android.gms.internal.measurement.m4_2
import resource.Resource
import resource.CredentialNotAvailable
import resource.Success
import app.errors.NotificationEvent

class AppInitializer(private val repository: InitialConfigRepository, private val context: LocalePreferences, private val kind: Int) : m4_2() {

    suspend fun initialize(): Resource<*> {

        when (kind) {
            0 -> {
                val response = repository.configStore.loadInitialConfiguration()
                
                // A failure is rewrapped with the same value; any other response must be Success,
                // or the cast that follows throws.
                if (response is CredentialNotAvailable) return CredentialNotAvailable(response.value)

                val config = (response as Success).value

                if (config != null) {
                    val flag = config.enablePaymentSilentPushNotif
                    (context.preferences as SharedPreferences).edit().putBoolean("ENABLE_PAYMENT_PUSH_NOTIF", flag).apply()
                    val dao = repository.cacheHub.initialConfigDao
                    // stores the configuration inside a write transaction
                    h9.b_2.e(dao.database, false, true, DaoInsertLambda(18, dao, config))
                    AppConfigHolder.initialConfiguration = config
                }
                // Success is returned even for a null config, so callers cannot tell it apart from
                // a stored one.
                return Success<Unit>(Unit)
            }

            else -> {
                val response = repository.configStore.checkLanguage()
                if (response is CredentialNotAvailable) {
                    val value = response.value
                    // an unsupported language falls back to the configured default
                    if (value is NotificationEvent && value.error.code() == "INVALID_LANGUAGE") {
                        // Throws RuntimeException when d_2.k is null.
                        val configuration = com.bumptech.glide.d_2.k ?: throw RuntimeException("Configuration fail!")
                        context.saveLanguage(configuration.defaultLanguage)
                        LanguageUtil.setLanguage((com.bumptech.glide.d_2.k ?: throw RuntimeException("Configuration fail!")).defaultLanguage)
                    }
                }
                // Reports success in every case, so failures other than INVALID_LANGUAGE are
                // swallowed.
                return Success<Any?>(null)
            }
        }
    }
}
