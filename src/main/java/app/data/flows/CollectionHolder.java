/*
 * Holds one RedirectTask in a final field and has no behaviour.
 */
package app.data.flows;

import tasks.RedirectTask;

public final class CollectionHolder {
    public final RedirectTask items;

    public CollectionHolder(RedirectTask items) {
        this.items = items;
    }
}
