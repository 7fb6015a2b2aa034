package f30;

import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Adapter: stands in for the renamed kotlinx.coroutines.Dispatchers; its field hands
 * on to DefaultScheduler.INSTANCE.
 */
public final class DefaultDispatcher {
    public static final DefaultScheduler dispatcher = DefaultScheduler.INSTANCE;

    private DefaultDispatcher() {
    }
}
