/*
 * Continuation for a suspended ScopedFlowCollector.emit call. On resumption it writes the value to
 * result, sets bit 31 of state without touching its other bits, and returns whatever emit(null,
 * this) returns.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ScopedCollectorEmitContinuationD extends ContinuationImpl {
    public final ScopedFlowCollector source;
    public int state;
    public Object result;

    public ScopedCollectorEmitContinuationD(final ScopedFlowCollector source, final Continuation $completion) {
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
