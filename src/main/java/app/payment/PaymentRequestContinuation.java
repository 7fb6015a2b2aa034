/*
 * Keeps the state of one suspended requestPayment call on AccountRepository, including the
 * currency and method code strings and a Unit payment result, and resumes by re-entering
 * requestPayment.
 */
package app.payment;

import app.setup.AccountRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Unit;

public final class PaymentRequestContinuation extends ContinuationImpl {
    public String currency;
    public String methodCode;
    public Unit paymentResult;
    public Object result;
    public int resumeState;
    public final AccountRepository service;

    public PaymentRequestContinuation(AccountRepository accountRepository, ContinuationImpl continuation) {
        super(continuation);
        this.service = accountRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.resumeState |= Integer.MIN_VALUE;
        // The first argument is null; the strings travel in this object's fields.
        return this.service.requestPayment(null, this);
    }
}
