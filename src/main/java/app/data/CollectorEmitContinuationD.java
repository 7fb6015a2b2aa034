/*
 * Resume state for a suspended FlowCollector.emit call. invokeSuspend saves the resumed value in
 * result, ORs Integer.MIN_VALUE into state (the flag bit stays set across repeats), and calls emit
 * with null and itself.
 */
package app.data;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectorEmitContinuationD extends ContinuationImpl {
    public final FlowCollector source;
    public int state;
    public Object result;

    public CollectorEmitContinuationD(final FlowCollector source, final Continuation $completion) {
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
