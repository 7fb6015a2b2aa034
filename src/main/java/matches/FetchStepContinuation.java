/*
 * Keeps the state of a suspended PaymentRepository.fetch call. When it resumes, invokeSuspend
 * records the result, flags the state and re-enters fetch with this object as its only argument.
 */
package matches;

import payments.PaymentRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchStepContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final PaymentRepository owner;

    public FetchStepContinuation(PaymentRepository paymentRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended method
        this.state |= Integer.MIN_VALUE;
        return owner.fetch(this);
    }
}
