/*
 * Holds screen state as six MutableStateFlow fields, each starting at Success(null, 2), plus the
 * last lifetime net profit as a plain field. The setters wrap each value in Success and emit it
 * into its flow.
 */
package app.data.flows;

import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI;
import be.evvaria.meridianbet.core.modelui.PaymentStatusUI;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.z1_2;

import resource.Success;

public final class LifetimeProfitState {
    public final MutableStateFlow balance = z1_2.c(new Success(null, 2));
    public final MutableStateFlow errorFlow = z1_2.c(new Success(null, 2));
    public LifetimeNetProfitUI lifetimeNetProfit;
    public final MutableStateFlow lifetimeNetProfitFlow = z1_2.c(new Success(null, 2));
    public final MutableStateFlow pendingFlow = z1_2.c(new Success(null, 2));
    public final MutableStateFlow paymentStatusFlow = z1_2.c(new Success(null, 2));
    public final MutableStateFlow idFlow = z1_2.c(new Success(null, 2));

    public final kotlin.Unit setLifetimeNetProfit(LifetimeNetProfitUI profit, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        // The plain field is set before the emission, so it already holds the new value when
        // collectors see the update.
        lifetimeNetProfit = profit;

        // MutableStateFlow.emit sets the value without suspending, so the discarded result is
        // never a suspension marker and Unit can be returned directly.
        lifetimeNetProfitFlow.emit(new Success(profit, 2), continuation);
        return kotlin.Unit.INSTANCE;
    }

    public final kotlin.Unit emitPaymentStatus(PaymentStatusUI payment, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        paymentStatusFlow.emit(new Success(payment, 2), continuation);
        return kotlin.Unit.INSTANCE;
    }

    public final kotlin.Unit emitId(Long id, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        idFlow.emit(new Success(id, 2), continuation);
        return kotlin.Unit.INSTANCE;
    }
}
