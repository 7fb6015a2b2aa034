package coroutines;

import kotlinx.coroutines.Job;

/**
 * Adapter: stands in for the renamed kotlinx.coroutines.Job.Key; its field hands on to Job.Key.
 */
public final class JobKey {
    public static final Job.Key instance = Job.Key;

    private JobKey() {
    }
}
