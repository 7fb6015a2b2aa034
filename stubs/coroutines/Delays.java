package coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * Adapter: stands in for the renamed kotlinx.coroutines.DelayKt; pause hands on to delay, called
 * with an explicit continuation.
 */
public final class Delays {
    private Delays() {
    }

    public static Object pause(long timeMillis, Continuation<? super Unit> continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }
}
