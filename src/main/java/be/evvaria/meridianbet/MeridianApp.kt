package be.evvaria.meridianbet

import android.app.Application
import app.di.ChatErrorHandler

/** The application: routes uncaught exceptions through [ChatErrorHandler]. */
class MeridianApp : Application() {

    override fun onCreate() {
        super.onCreate()
        Thread.setDefaultUncaughtExceptionHandler(ChatErrorHandler(this, Thread.getDefaultUncaughtExceptionHandler()))
    }

    companion object {
        /** Read by [ChatErrorHandler] when it handles an exception. */
        @JvmField
        var initFlag: Int = 0
    }
}
