// Stand-in: the Crashlytics core's log task (renamed reporting.LogTask; see crash.CrashReporter): writes the
// message, with its time since the reporter's start, to logcat.
package reporting;

import android.util.Log;

public final class LogTask implements Runnable {
    public final ReportingCore core;
    public final long time;
    public final String message;
    public final int kind;

    public LogTask(ReportingCore core, long time, String message, int kind) {
        this.core = core;
        this.time = time;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.i(ReportingCore.TAG, time + " " + message);
    }
}
