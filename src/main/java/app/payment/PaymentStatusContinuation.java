/*
 * Keeps the result and resume flags of one suspended fetchPaymentStatus call on
 * PaymentStatusSource; resuming stores the delivered value and re-enters fetchPaymentStatus with
 * itself.
 */
package app.payment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import sports.active.PaymentStatusSource;

public final class PaymentStatusContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final PaymentStatusSource service;

    public PaymentStatusContinuation(PaymentStatusSource paymentStatusSource, ContinuationImpl continuation) {
        super(continuation);
        this.service = paymentStatusSource;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.resumeState |= Integer.MIN_VALUE;
        // The first argument is null; only this object travels back.
        return this.service.fetchPaymentStatus(null, this);
    }
}
