package logging

import android.util.Log

/** The app's debug log (the click hub logs the ticket it opens). */
object LogUtil {
    @JvmStatic
    fun log(message: String) {
        Log.d("Meridian", message)
    }
}
