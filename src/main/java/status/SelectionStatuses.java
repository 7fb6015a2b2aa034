package status;

import java.util.Set;

/** Event states in which betting is closed; rows in these states are shown greyed out. */
public final class SelectionStatuses {
    public static final Set<String> blockedStates = Set.of("BLOCKED", "SUSPENDED");

    private SelectionStatuses() {
    }
}
