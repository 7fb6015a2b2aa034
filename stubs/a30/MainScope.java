package a30;

import kotlinx.coroutines.GlobalScope;

/**
 * Adapter: stands in for the renamed kotlinx.coroutines.GlobalScope; its field hands
 * on to GlobalScope.INSTANCE.
 */
public final class MainScope {
    public static final GlobalScope scope = GlobalScope.INSTANCE;

    private MainScope() {
    }
}
