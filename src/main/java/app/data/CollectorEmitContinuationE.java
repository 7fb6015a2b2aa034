/*
 * Continuation for a suspended FlowCollector.emit. Each resumption writes the incoming value to
 * result, sets the sign bit of state while the low bits stay as they were, and re-enters
 * emit(null, this), returning its result.
 */
package app.data;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectorEmitContinuationE extends ContinuationImpl {
    public final FlowCollector source;
    public int state;
    public Object result;

    public CollectorEmitContinuationE(final FlowCollector source, final Continuation $completion) {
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
