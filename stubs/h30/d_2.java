package h30;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Adapter: stands in for the renamed kotlinx.coroutines.scheduling.DefaultIoScheduler; d_2.d hands
 * on to Dispatchers.getIO().
 */
public final class d_2 {
    public static final CoroutineDispatcher d = Dispatchers.getIO();

    private d_2() {
    }
}
