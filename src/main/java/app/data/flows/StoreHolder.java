/*
 * Holds one DaoStore in a final field and has no logic.
 */
package app.data.flows;

import stores.DaoStore;

public final class StoreHolder {
    public final DaoStore store;

    public StoreHolder(DaoStore store) {
        this.store = store;
    }
}
