package app.payment;

import app.data.flows.DetailsLoader;

import com.google.android.gms.internal.measurement.l5_2;

import app.data.SessionFlowKt;
import session.SessionState;

import be.evvaria.meridianbet.core.usecase.model.GetPaymentsMethodValue;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds the DetailsLoader for withdraw configuration; it is set once and never replaced.
 */
public final class WithdrawConfigHolder extends l5_2 {
    public final DetailsLoader config;

    public WithdrawConfigHolder(DetailsLoader detailsLoader) {
        this.config = detailsLoader;
    }

    /** Which payment methods the holder's list follows: 0 the deposit methods, any other the withdrawal ones. */
    public int variant;

    public WithdrawConfigHolder(DetailsLoader detailsLoader, int variant) {
        this(detailsLoader);
        this.variant = variant;
    }

    /** The payment methods stored for the signed-in player, as a flow: a loading result, then the list on each change. */
    public final Flow getPaymentMethods(GetPaymentsMethodValue value) {
        return SessionFlowKt.paymentMethods(config.source, String.valueOf(SessionState.userId), variant);
    }
}
