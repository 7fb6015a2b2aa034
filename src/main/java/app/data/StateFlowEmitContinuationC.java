package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;

/**
 * Continuation for a MutableStateFlow.emit suspension; it stores the source, a state word and the
 * value it resumed with.
 */
public final class StateFlowEmitContinuationC extends ContinuationImpl {
    public final MutableStateFlow source;
    public int state;
    public Object result;

    public StateFlowEmitContinuationC(final MutableStateFlow source, final Continuation $completion) {
        super($completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // The resumed value is recorded, then only the sign bit is set, keeping the lower state
        // bits from before suspension.
        this.state |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
