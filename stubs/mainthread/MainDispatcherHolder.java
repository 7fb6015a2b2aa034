package mainthread;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Adapter: stands in for the renamed kotlinx.coroutines.internal.MainDispatcherLoader; its field hands
 * on to Dispatchers.getMain().
 */
public final class MainDispatcherHolder {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();

    private MainDispatcherHolder() {
    }
}
