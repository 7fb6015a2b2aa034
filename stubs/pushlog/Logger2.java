// Stand-in for the Oracle Responsys (PushIO) SDK's logger (level, message) over android.util.Log.
package pushlog;

import android.util.Log;

public final class Logger2 {
    private Logger2() {}

    public static void log(int level, String message) {
        Log.println(Math.max(Log.VERBOSE, Math.min(Log.ASSERT, level)), "PushIO", String.valueOf(message));
    }
}
