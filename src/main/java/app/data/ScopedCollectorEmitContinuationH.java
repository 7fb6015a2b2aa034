/*
 * Continuation for ScopedFlowCollector.emit. On resumption it puts the incoming value in result,
 * sets the sign bit of state, keeping other bits, and calls emit again with a null value and
 * itself, returning its result.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ScopedCollectorEmitContinuationH extends ContinuationImpl {
    public final ScopedFlowCollector source;
    public int state;
    public Object result;

    public ScopedCollectorEmitContinuationH(final ScopedFlowCollector source, final Continuation $completion) {
        super($completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
