// Stand-in for the chat SDK's main-thread helper: posts work to the main looper.
package threading;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThread() {}

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }
}
