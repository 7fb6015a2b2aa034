/*
 * Resume state for a suspended FlowCollector.emit call. On each resumption invokeSuspend records
 * the value in result, sets the top bit of state while keeping its lower bits, and calls
 * emit(null, this) again.
 */
package app.data;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectorEmitContinuation extends ContinuationImpl {
    public final FlowCollector source;
    public int state;
    public Object result;

    public CollectorEmitContinuation(final FlowCollector source, final Continuation $completion) {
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
