package app.payment;

import app.account.Analytics;

import continuation.ContinuationBase;

/**
 * Saved state for one checkPayment call on Analytics.
 */
public final class PaymentCheckContinuation extends ContinuationBase {
    public Object result;
    public int resumeState;
    public final Analytics service;

    public PaymentCheckContinuation(Analytics analytics, ContinuationBase continuation) {
        super(continuation);
        this.service = analytics;
    }

    @Override // continuation.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        // Resume value held for re-entry.
        this.result = obj;
        // the sign bit marks a resumed call
        this.resumeState |= Integer.MIN_VALUE;
        // Null argument on resume; state lives in this object.
        return this.service.checkPayment(null, this);
    }
}
