// Stand-in for OkHttp's task log helpers under their renamed name: one FINE line per task event and
// a duration in the unit that fits.
package g50;

import java.util.logging.Logger;

import w30.a_2;
import w30.c_2;

public final class b_2 {
    private b_2() {
    }

    public static void e(Logger logger, a_2 task, c_2 queue, String message) {
        logger.fine(queue + " " + message + ": " + task.a);
    }

    public static String s(long nanos) {
        if (nanos <= -999_500_000L || nanos >= 999_500_000L) {
            return ((nanos + 500_000_000L) / 1_000_000_000L) + " s ";
        }
        if (nanos <= -999_500L || nanos >= 999_500L) {
            return ((nanos + 500_000L) / 1_000_000L) + " ms";
        }
        return ((nanos + 500L) / 1_000L) + " µs";
    }
}
