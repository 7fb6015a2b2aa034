/*
 * Keeps the state of a suspended PaymentRepository.refresh call. On resumption, invokeSuspend
 * saves the result, flags the state and calls refresh again, passing null for the argument and
 * this object as the continuation.
 */
package matches;

import payments.PaymentRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchRefreshContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final PaymentRepository owner;

    public FetchRefreshContinuation(PaymentRepository paymentRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended method
        this.state |= Integer.MIN_VALUE;
        return owner.refresh(null, this);
    }
}
