package coroutines;

import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Adapter: stands in for the renamed kotlinx.coroutines.Dispatchers; its field hands
 * on to DefaultScheduler.INSTANCE.
 */
public final class DispatcherRegistry {
    public static final DefaultScheduler contextHolder = DefaultScheduler.INSTANCE;

    private DispatcherRegistry() {
    }
}
