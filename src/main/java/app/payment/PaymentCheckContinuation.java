/*
 * Keeps the result and resume flags of one suspended checkPayment call on Analytics, and resumes
 * by re-entering checkPayment with itself as the continuation.
 */
package app.payment;

import app.account.Analytics;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentCheckContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final Analytics service;

    public PaymentCheckContinuation(Analytics analytics, ContinuationImpl continuation) {
        super(continuation);
        this.service = analytics;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.resumeState |= Integer.MIN_VALUE;
        // The first argument is null; no request is saved here.
        return this.service.checkPayment(null, this);
    }
}
