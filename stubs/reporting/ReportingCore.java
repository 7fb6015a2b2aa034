// Stand-in: the core of Firebase Crashlytics (CrashlyticsCore, renamed reporting.ReportingCore; see crash.CrashReporter):
// its start time and background worker, which run the log tasks.
package reporting;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ReportingCore {
    public static final String TAG = "CrashReporter";

    /** When the reporter started; log times count from it. */
    public final long startTime = System.currentTimeMillis();

    public final Worker worker = new Worker();

    /** The background worker the log tasks run on. */
    public static final class Worker {
        public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "crash-reporter");
            thread.setDaemon(true);
            return thread;
        });
    }
}
