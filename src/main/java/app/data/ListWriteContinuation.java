/*
 * Resume state for a suspended ListWriter.writeBatch call. invokeSuspend keeps the resumed value
 * in result, sets bit 31 of state, and calls writeBatch(null, this), returning whatever that call
 * returns.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListWriteContinuation extends ContinuationImpl {
    public final ListWriter source;
    public int state;
    public Object result;

    public ListWriteContinuation(final ListWriter source, final ContinuationImpl $completion) {
        super($completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.source.writeBatch(null, this);
    }
}
