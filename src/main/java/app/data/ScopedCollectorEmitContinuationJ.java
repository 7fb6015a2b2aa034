/*
 * Continuation for a suspended ScopedFlowCollector.emit call. Each resumption writes the value to
 * result and sets bit 31 of state, so a state of 3 becomes negative with 3 kept in its low bits.
 * It then re-enters emit.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ScopedCollectorEmitContinuationJ extends ContinuationImpl {
    public final ScopedFlowCollector source;
    public int state;
    public Object result;

    public ScopedCollectorEmitContinuationJ(final ScopedFlowCollector source, final Continuation $completion) {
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
