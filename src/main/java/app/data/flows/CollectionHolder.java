package app.data.flows;

import g3.s1_2;

/**
 * Holds one item collection for consumers.
 */
public final class CollectionHolder {
    public final s1_2 items;

    public CollectionHolder(s1_2 items) {
        this.items = items;
    }
}
