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
        mapLibraryAttrs()
        // The default FirebaseApp (analytics), from the google_app_id setting; the start-up
        // provider of firebase-common's manifest would set it up, but this manifest has none.
        com.google.firebase.FirebaseApp.initializeApp(this)
        val hostUrl = getString(R.string.host_url)
        com.bumptech.glide.d_2.k = MeridianConfig(
            defaultLanguage = getString(R.string.default_language),
            hostUrl = hostUrl,
            casinoHostUrl = hostUrl,
            paymentHostUrl = getString(R.string.payment_host_url),
            casinoTournamentsHostUrl = hostUrl,
            socketUrl = getString(R.string.socket_url),
            galveBexUrl = getString(R.string.galvebex_url),
            enableChatOracle = resources.getBoolean(R.bool.enable_chat_oracle),
            homeCountryIso3 = getString(R.string.home_country_iso3),
        )
        Thread.setDefaultUncaughtExceptionHandler(ChatErrorHandler(this, Thread.getDefaultUncaughtExceptionHandler()))
    }

    /**
     * The first commit's R classes of recyclerview, swiperefreshlayout and vectordrawable name their
     * attrs under type 0x04, while Debian's aapt 1 compiles attrs as type 0x01 (see the README): their
     * styleable arrays get the ids that the compiled resources give the same attr names.
     */
    private fun mapLibraryAttrs() {
        for (pkg in listOf("androidx.recyclerview", "androidx.swiperefreshlayout", "androidx.vectordrawable")) {
            val names = Class.forName("$pkg.R\$attr").fields.associate { it.getInt(null) to it.name }
            for (field in Class.forName("$pkg.R\$styleable").fields.filter { it.type == IntArray::class.java }) {
                val ids = field.get(null) as IntArray
                for (i in ids.indices) {
                    val name = names[ids[i]] ?: continue
                    val id = R.attr::class.java.getField(name).getInt(null)
                    ids[i] = id
                }
            }
        }
    }

    companion object {
        /** Read by [ChatErrorHandler] when it handles an exception. */
        @JvmField
        var initFlag: Int = 0
    }
}
