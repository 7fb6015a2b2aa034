package be.evvaria.meridianbet

import android.app.Application
import app.di.ChatErrorHandler
import be.evvaria.meridianbet.core.modelui.MeridianConfig
import co.codemind.meridianbet.jogabets.R

/**
 * The application: routes uncaught exceptions through [ChatErrorHandler] and sets the runtime
 * configuration (com.bumptech.glide.d_2.k) from the app's settings before anything reads it.
 */
class MeridianApp : Application() {

    override fun onCreate() {
        super.onCreate()
        val hostUrl = getString(R.string.host_url)
        com.bumptech.glide.d_2.k = MeridianConfig(
            defaultLanguage = getString(R.string.default_language),
            hostUrl = hostUrl,
            casinoHostUrl = hostUrl,
            paymentHostUrl = hostUrl,
            casinoTournamentsHostUrl = hostUrl,
        )
        Thread.setDefaultUncaughtExceptionHandler(ChatErrorHandler(this, Thread.getDefaultUncaughtExceptionHandler()))
    }

    companion object {
        /** Read by [ChatErrorHandler] when it handles an exception. */
        @JvmField
        var initFlag: Int = 0
    }
}
