/*
 * Continuation for a suspended ScopedFlowCollector.emit. Each resumption saves the incoming value
 * in result, sets the top bit of state while its lower bits stay, and calls emit(null, this),
 * handing back the result.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ScopedCollectorEmitContinuationF extends ContinuationImpl {
    public final ScopedFlowCollector source;
    public int state;
    public Object result;

    public ScopedCollectorEmitContinuationF(final ScopedFlowCollector source, final Continuation $completion) {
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
