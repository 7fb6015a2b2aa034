package app.coroutines;

import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Adapter: stands in for the renamed kotlinx.coroutines.Dispatchers; its field hands
 * on to DefaultScheduler.INSTANCE.
 */
public final class DispatcherProvider {
    public static final DefaultScheduler defaultContext = DefaultScheduler.INSTANCE;

    private DispatcherProvider() {
    }
}
