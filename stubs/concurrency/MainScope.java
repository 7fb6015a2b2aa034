package concurrency;

import kotlinx.coroutines.GlobalScope;

/**
 * Adapter: stands in for the renamed kotlinx.coroutines.GlobalScope; its field hands
 * on to GlobalScope.INSTANCE.
 */
public final class MainScope {
    public static final GlobalScope dispatcher = GlobalScope.INSTANCE;

    private MainScope() {
    }
}
