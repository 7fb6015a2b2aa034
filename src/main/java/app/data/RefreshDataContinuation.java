/*
 * Resume state for a suspended DataLoader.refreshData call. invokeSuspend keeps the resumed value
 * in result, sets the sign bit of state, and calls refreshData again with itself as the
 * continuation.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshDataContinuation extends ContinuationImpl {
    public final DataLoader source;
    public int state;
    public Object result;

    public RefreshDataContinuation(final DataLoader source, final ContinuationImpl $completion) {
        super($completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.source.refreshData(this);
    }
}
