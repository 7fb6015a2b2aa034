package f30;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Adapter: stands in for the renamed kotlinx.coroutines.internal.MainDispatcherLoader; n_2.a
 * hands on to Dispatchers.getMain().
 */
public final class n_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private n_2() {
    }
}
