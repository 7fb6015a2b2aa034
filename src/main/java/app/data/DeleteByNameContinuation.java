/*
 * Resume state for DataLoader.deleteByName. invokeSuspend saves the resumed value in result, sets
 * the sign bit of state while keeping its lower bits, and calls deleteByName(null, this),
 * returning its result.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteByNameContinuation extends ContinuationImpl {
    public final DataLoader source;
    public int state;
    public Object result;

    public DeleteByNameContinuation(final DataLoader source, final ContinuationImpl $completion) {
        super($completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.source.deleteByName(null, this);
    }
}
