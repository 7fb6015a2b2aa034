package app.data.flows;

import remote.PrimarySource;

import app.data.NotificationRepository;

/**
 * Pairs the primary source with the secondary (local notification) repository.
 */
public final class DualSourceHolder {
    public final PrimarySource primary;
    public final NotificationRepository secondary;

    public DualSourceHolder(PrimarySource primary, NotificationRepository secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
