/*
 * Resumes a suspended FlowCollector.emit. invokeSuspend stores the resumed value in result and ORs
 * the sign bit into state, so a state of 1 turns negative with 1 still in its low bits. It then
 * calls emit(null, this).
 */
package app.data;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectorEmitContinuationB extends ContinuationImpl {
    public final FlowCollector source;
    public int state;
    public Object result;

    public CollectorEmitContinuationB(final FlowCollector source, final Continuation $completion) {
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
