package tasks;

import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Adapter: stands in for the renamed kotlinx.coroutines.Dispatchers; its fields hand on to the
 * default dispatcher, DefaultScheduler.INSTANCE.
 */
public final class DispatcherProvider {
    public static final DefaultScheduler defaultDispatcher = DefaultScheduler.INSTANCE;

    private DispatcherProvider() {
    }
}
