package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;

/**
 * Continuation for a MutableStateFlow.emit suspension; it stores the source, a state word and the
 * latest resumed value.
 */
public final class StateFlowEmitContinuationB extends ContinuationImpl {
    public final MutableStateFlow source;
    public int state;
    public Object result;

    public StateFlowEmitContinuationB(final MutableStateFlow source, final Continuation $completion) {
        super($completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // The result is recorded first; only the sign bit of state changes, and the lower bits
        // keep the saved step.
        this.state |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
