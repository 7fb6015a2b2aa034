/*
 * Continuation for ScopedFlowCollector.emit. On each resumption it records the incoming value in
 * result, ORs Integer.MIN_VALUE into state keeping the low bits, and re-enters emit(null, this),
 * returning what it gives back.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ScopedCollectorEmitContinuationB extends ContinuationImpl {
    public final ScopedFlowCollector source;
    public int state;
    public Object result;

    public ScopedCollectorEmitContinuationB(final ScopedFlowCollector source, final Continuation $completion) {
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
