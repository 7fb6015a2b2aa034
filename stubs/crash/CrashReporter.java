// Stand-in: Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics, renamed crash.CrashReporter),
// whose internals (core, log task) R8 inlined into the code and the library keeps to itself; only the called members. Nothing is sent anywhere: logs and
// recorded exceptions go to logcat.
package crash;

import android.util.Log;

import reporting.ReportingCore;

public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    /** The reporter's core, which keeps the log. */
    public final ReportingCore core = new ReportingCore();

    private CrashReporter() {}

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w(ReportingCore.TAG, "recorded exception", throwable);
    }
}
