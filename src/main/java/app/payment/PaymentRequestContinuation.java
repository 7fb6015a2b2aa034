package app.payment;

import app.setup.AccountRepository;

import continuation.ContinuationBase;

import runtime.UnitValue;

/**
 * Saved state for one requestPayment call. Currency, method code and the payment result are kept
 * so later steps can use them after suspending.
 */
public final class PaymentRequestContinuation extends ContinuationBase {
    public String currency;
    public String methodCode;
    public UnitValue paymentResult;
    public Object result;
    public int resumeState;
    public final AccountRepository service;

    public PaymentRequestContinuation(AccountRepository accountRepository, ContinuationBase continuation) {
        super(continuation);
        this.service = accountRepository;
    }

    @Override // continuation.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        // The result must be set before re-entry, or the next step reads a stale value.
        this.result = obj;
        // the sign bit marks a resumed call
        this.resumeState |= Integer.MIN_VALUE;
        // Null is passed on resume; the arguments live in the fields above.
        return this.service.requestPayment(null, this);
    }
}
