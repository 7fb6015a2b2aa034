/*
 * Keeps the result and resume flags of one suspended processPaymentStep call on PaymentService;
 * resuming re-enters processPaymentStep with this object as its only argument.
 */
package app.payment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentFlowContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final PaymentService service;

    public PaymentFlowContinuation(PaymentService paymentService, ContinuationImpl continuation) {
        super(continuation);
        this.service = paymentService;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.resumeState |= Integer.MIN_VALUE;
        // PaymentStepContinuation makes the same call; the two classes differ only by type.
        return this.service.processPaymentStep(this);
    }
}
