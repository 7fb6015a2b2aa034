/*
 * Wraps a LifetimeProfitState in an l5_2 subclass and exposes it through the final owner field.
 */
package session.flow;

import com.google.android.gms.internal.measurement.l5_2;

import app.data.flows.LifetimeProfitState;

public final class OwnerHolder extends l5_2 {
    public final LifetimeProfitState owner;

    public OwnerHolder(LifetimeProfitState owner) {
        this.owner = owner;
    }
}
