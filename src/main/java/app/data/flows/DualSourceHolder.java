package app.data.flows;

import remote.PrimarySource;

import repositories.SecondaryRepository;

/**
 * Pairs the primary source with the secondary repository.
 */
public final class DualSourceHolder {
    public final PrimarySource primary;
    public final SecondaryRepository secondary;

    public DualSourceHolder(PrimarySource primary, SecondaryRepository secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
