/*
 * Keeps the given DetailsLoader in a final config field, set once by the constructor.
 */
package app.payment;

import app.data.flows.DetailsLoader;

import com.google.android.gms.internal.measurement.f4_2;

public final class DepositConfigHolder extends f4_2 {
    public final DetailsLoader config;

    public DepositConfigHolder(DetailsLoader detailsLoader) {
        this.config = detailsLoader;
    }
}
