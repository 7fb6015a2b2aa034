// Stand-in for Crashlytics' CrashlyticsWorkers thread check (renamed): must not run on the main thread.
package threading

import android.os.Looper

object ThreadChecks {
    @JvmStatic
    fun assertBackgroundThread() {
        check(Looper.getMainLooper() != Looper.myLooper()) { "Must not be called on a main thread" }
    }
}
