/*
 * Coroutine continuation for PaymentStepService.runStep. On resume, invokeSuspend stores the
 * result and re-enters runStep with this object so the step continues from its saved label.
 */
package session.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PaymentStepService service;

    public StepContinuation(PaymentStepService paymentStepService, ContinuationImpl completion) {
        super(completion);
        this.service = paymentStepService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.service.runStep(this);
    }
}
