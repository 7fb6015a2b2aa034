package app.payment;

import continuation.ContinuationBase;

/**
 * Saved state for one processPaymentStep call, kept apart from PaymentStepContinuation.
 */
public final class PaymentFlowContinuation extends ContinuationBase {
    public Object result;
    public int resumeState;
    public final PaymentService service;

    public PaymentFlowContinuation(PaymentService paymentService, ContinuationBase continuation) {
        super(continuation);
        this.service = paymentService;
    }

    @Override // continuation.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        // Resume value held for the step that follows.
        this.result = obj;
        // the sign bit marks a resumed call
        this.resumeState |= Integer.MIN_VALUE;
        // Re-entry; progress is tracked in resumeState.
        return this.service.processPaymentStep(this);
    }
}
