/*
 * Holds resume state for FlowCollector.emit. invokeSuspend records the value it was resumed with
 * in result, marks state by ORing in Integer.MIN_VALUE, then calls emit again, passing null and
 * this continuation.
 */
package app.data;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectorEmitContinuationF extends ContinuationImpl {
    public final FlowCollector source;
    public int state;
    public Object result;

    public CollectorEmitContinuationF(final FlowCollector source, final Continuation $completion) {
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
