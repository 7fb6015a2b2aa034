package coroutines;

import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Adapter: stands in for the renamed kotlinx.coroutines.Dispatchers; its fields hand on to the
 * default dispatcher, DefaultScheduler.INSTANCE.
 */
public final class Dispatchers {
    public static final DefaultScheduler DEFAULT = DefaultScheduler.INSTANCE;
    public static final DefaultScheduler defaultScheduler = DefaultScheduler.INSTANCE;

    private Dispatchers() {
    }
}
