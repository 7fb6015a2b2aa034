package be.evvaria.meridianbet

import android.app.Application
import app.di.AppComponent
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import modules.AppModule
import modules.ApplicationContextModule
import modules.DatabaseModule
import modules.NetworkModule
import app.di.ChatErrorHandler
import be.evvaria.meridianbet.core.modelui.MeridianConfig
import co.codemind.meridianbet.jogabets.R

/**
 * The application: routes uncaught exceptions through [ChatErrorHandler] and sets the runtime
 * configuration (com.bumptech.glide.d_2.k) from the app's settings before anything reads it.
 * It holds the app's dependency graph ([AppComponent]); Hilt's activity and fragment managers ask it for it.
 */
class MeridianApp : Application(), GeneratedComponentManagerHolder {

    private val componentManager = ApplicationComponentManager {
        AppComponent(AppModule(), ApplicationContextModule(this), DatabaseModule(), NetworkModule())
    }

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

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
