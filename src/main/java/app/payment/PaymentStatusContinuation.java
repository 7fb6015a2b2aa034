package app.payment;

import continuation.ContinuationBase;

import sports.active.PaymentStatusSource;

/**
 * Saved state for one fetchPaymentStatus call on PaymentStatusSource.
 */
public final class PaymentStatusContinuation extends ContinuationBase {
    public Object result;
    public int resumeState;
    public final PaymentStatusSource service;

    public PaymentStatusContinuation(PaymentStatusSource paymentStatusSource, ContinuationBase continuation) {
        super(continuation);
        this.service = paymentStatusSource;
    }

    @Override // continuation.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        // Resume value held for re-entry.
        this.result = obj;
        // the sign bit marks a resumed call
        this.resumeState |= Integer.MIN_VALUE;
        // Null argument on resume; the state is carried by this continuation.
        return this.service.fetchPaymentStatus(null, this);
    }
}
