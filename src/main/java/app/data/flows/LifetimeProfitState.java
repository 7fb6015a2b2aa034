package app.data.flows;

import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI;
import be.evvaria.meridianbet.core.modelui.PaymentStatusUI;

import flow.l2_2;
import flow.z1_2;

import events.OneTimeEvent;

/**
 * Account money state exposed as flows, each starting with an empty event.
 */
public final class LifetimeProfitState {
    /**
     * Balance, error and pending flows are never emitted to in this class.
     */
    public final l2_2 balance = z1_2.c(new OneTimeEvent(null, 2));
    public final l2_2 errorFlow = z1_2.c(new OneTimeEvent(null, 2));
    public LifetimeNetProfitUI lifetimeNetProfit;
    public final l2_2 lifetimeNetProfitFlow = z1_2.c(new OneTimeEvent(null, 2));
    public final l2_2 pendingFlow = z1_2.c(new OneTimeEvent(null, 2));
    public final l2_2 paymentStatusFlow = z1_2.c(new OneTimeEvent(null, 2));
    public final l2_2 idFlow = z1_2.c(new OneTimeEvent(null, 2));

    public final d00.c0_2 setLifetimeNetProfit(LifetimeNetProfitUI profit, g00.c_2 continuation) {
        // The field is updated before emitting, so readers see the new value even if emission
        // suspends.
        lifetimeNetProfit = profit;

        lifetimeNetProfitFlow.emit(new OneTimeEvent(profit, 2), continuation);
        return d00.c0_2.a;
    }

    public final d00.c0_2 emitPaymentStatus(PaymentStatusUI payment, g00.c_2 continuation) {
        paymentStatusFlow.emit(new OneTimeEvent(payment, 2), continuation);
        return d00.c0_2.a;
    }

    public final d00.c0_2 emitId(Long id, g00.c_2 continuation) {
        idFlow.emit(new OneTimeEvent(id, 2), continuation);
        return d00.c0_2.a;
    }
}
