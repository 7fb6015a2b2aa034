/*
 * Resume state for a suspended BatchWriter.writeBatch call. invokeSuspend saves the resumed value
 * in result, sets the sign bit of state, then calls writeBatch again with null and this
 * continuation.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BatchWriteContinuation extends ContinuationImpl {
    public final BatchWriter source;
    public int state;
    public Object result;

    public BatchWriteContinuation(final BatchWriter source, final ContinuationImpl $completion) {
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
