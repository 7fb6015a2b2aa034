package logging

import android.util.Log

/** The log of failed requests (the version check's error answers). */
object ErrorLogger {
    @JvmStatic
    fun format(message: String): String = message

    @JvmStatic
    fun log(throwable: Throwable) {
        Log.w("ErrorLogger", throwable.message, throwable)
    }
}
