package session.flow;

import continuation.ContinuationBase;

/**
 * Continuation frame for runStep: keeps the resume label and last result between suspensions.
 */
public final class StepContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final PaymentStepService service;

    public StepContinuation(PaymentStepService paymentStepService, ContinuationBase completion) {
        super(completion);
        this.service = paymentStepService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        // Resumes runStep with this frame, which carries the label it left off at.
        return this.service.runStep(this);
    }
}
