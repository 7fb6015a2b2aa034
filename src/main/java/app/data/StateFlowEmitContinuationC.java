package app.data;

import coroutines.ContinuationBase;
import flow.StateFlowSource;
import kotlin.coroutines.Continuation;

/**
 * Continuation for a StateFlowSource.emit suspension; it stores the source, a state word and the
 * value it resumed with.
 */
public final class StateFlowEmitContinuationC extends ContinuationBase {
    public final StateFlowSource source;
    public int state;
    public Object result;

    public StateFlowEmitContinuationC(final StateFlowSource source, final Continuation $completion) {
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
