/*
 * Resume state for a suspended DataLoader.clearAll call. invokeSuspend keeps the resumed value in
 * result, ORs Integer.MIN_VALUE into state, and calls clearAll again with this object as its
 * continuation.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearAllContinuation extends ContinuationImpl {
    public final DataLoader source;
    public int state;
    public Object result;

    public ClearAllContinuation(final DataLoader source, final ContinuationImpl $completion) {
        super($completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.source.clearAll(this);
    }
}
