package app.payment;

import app.data.flows.DetailsLoader;

import com.google.android.gms.internal.measurement.l5_2;

/**
 * Holds the DetailsLoader for withdraw configuration; it is set once and never replaced.
 */
public final class WithdrawConfigHolder extends l5_2 {
    public final DetailsLoader config;

    public WithdrawConfigHolder(DetailsLoader detailsLoader) {
        this.config = detailsLoader;
    }
}
