package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

/**
 * Continuation for a suspended FlowCollector.emit call; it holds the emitter, a state word and the
 * last value it was resumed with.
 */
public final class FlowEmitterEmitContinuation extends ContinuationImpl {
    public final FlowCollector source;
    public int state;
    public Object result;

    public FlowEmitterEmitContinuation(final FlowCollector source, final Continuation $completion) {
        super($completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // Only the sign bit is set and the lower bits are kept, so a state set earlier survives
        // re-entry.
        this.state |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
