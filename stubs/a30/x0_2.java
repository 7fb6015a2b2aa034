package a30;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Adapter: stands in for the renamed kotlinx.coroutines.Dispatchers; x0_2.a hands on to
 * Dispatchers.getDefault().
 */
public final class x0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private x0_2() {
    }
}
