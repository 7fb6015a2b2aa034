/*
 * Keeps the state of a suspended BetRepository.retrySync call. On resumption, invokeSuspend stores
 * the result, flags the state and calls retrySync again with a null argument and this
 * continuation.
 */
package syncing;

import app.coroutines.BetRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncRetryContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final BetRepository owner;

    public SyncRetryContinuation(BetRepository betRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = betRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended method
        this.state |= Integer.MIN_VALUE;
        return owner.retrySync(null, this);
    }
}
