package dispatchers;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Adapter: stands in for the renamed kotlinx.coroutines.internal.MainDispatcherLoader; its field hands
 * on to Dispatchers.getMain().
 */
public final class MainDispatcherLoader {
    public static final MainCoroutineDispatcher DISPATCHER = Dispatchers.getMain();

    private MainDispatcherLoader() {
    }
}
