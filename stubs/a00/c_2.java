package a00;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for engine.io-client's EventThread (renamed): a = exec (runs now when already on the
 * event thread), b = nextTick (always queued).
 */
public final class c_2 {
    private static Thread thread;
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        thread = new Thread(r, "EventThread");
        thread.setDaemon(true);
        return thread;
    });

    private c_2() {
    }

    public static void a(Runnable task) {
        if (Thread.currentThread() == thread) {
            task.run();
        } else {
            executor.execute(task);
        }
    }

    public static void b(Runnable task) {
        executor.execute(task);
    }
}
