package tracking

import android.util.Log

/** Marketing tracking of the casino's registration button; this build has no tracking SDK, so it only logs. */
object Tracker {
    @JvmStatic
    fun track() {
        Log.d("Tracker", "registration opened from the casino")
    }
}
