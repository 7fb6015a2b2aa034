// Stand-in for OkHttp's task runner under its renamed name (its run loop is private in okhttp 4,
// so DispatchTask's merged branch 22 keeps its own copy): the lock-guarded run counter, the logger,
// the next task and the after-run hand-back that branch calls.
package w30;

import java.util.logging.Logger;

public abstract class d_2 {
    /** Runs started. */
    public int g;
    public final Logger b = Logger.getLogger("okhttp3.internal.concurrent.TaskRunner");

    /** The next task to run, or null when none is due. */
    public abstract a_2 b();

    /** Called under the runner's lock after a task ran; delay -1 means it failed. */
    protected abstract void afterRun(a_2 task, long delayNanos, boolean completedNormally);

    public static void a(d_2 runner, a_2 task, long delayNanos, boolean completedNormally) {
        runner.afterRun(task, delayNanos, completedNormally);
    }
}
