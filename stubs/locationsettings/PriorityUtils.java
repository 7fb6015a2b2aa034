// Stand-in for play-services-location's priority check (renamed): accepts the four LocationRequest priorities.
package locationsettings;

import com.google.android.gms.location.Priority;

public final class PriorityUtils {
    private PriorityUtils() {}

    public static int validatePriority(int priority) {
        if (priority != Priority.PRIORITY_HIGH_ACCURACY && priority != Priority.PRIORITY_BALANCED_POWER_ACCURACY
                && priority != Priority.PRIORITY_LOW_POWER && priority != Priority.PRIORITY_PASSIVE) {
            throw new IllegalArgumentException("priority " + priority + " must be a Priority.PRIORITY_* constant");
        }
        return priority;
    }
}
