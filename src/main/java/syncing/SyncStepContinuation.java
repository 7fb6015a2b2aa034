/*
 * Keeps the state of a suspended OddsRepository.sync call. When resumed, invokeSuspend saves the
 * result, flags the state and re-enters sync, passing null and this object as the continuation.
 */
package syncing;

import odds.OddsRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStepContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final OddsRepository owner;

    public SyncStepContinuation(OddsRepository oddsRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = oddsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended method
        this.state |= Integer.MIN_VALUE;
        return owner.sync(null, this);
    }
}
