/*
 * Coroutine continuation for PaymentService.postPayment. When resumed, invokeSuspend saves the
 * result, flags the label, and calls postPayment again with this object so the suspended call
 * continues from its saved state.
 */
package payment.flow;

import be.evvaria.meridianbet.core.usecase.model.PostPaymentValue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PostPaymentContinuation extends ContinuationImpl {
    public PostPaymentValue paymentValue;
    public int label;
    public Object result;
    public final PaymentService service;

    public PostPaymentContinuation(PaymentService paymentService, ContinuationImpl completion) {
        super(completion);
        this.service = paymentService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.service.postPayment(null, this);
    }
}
