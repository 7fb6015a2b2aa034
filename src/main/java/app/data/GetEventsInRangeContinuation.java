/*
 * Resume state for EventRepository.getEventsInRange. invokeSuspend saves the incoming value in
 * result, sets the top bit of state, and calls getEventsInRange with 0L for both bounds and this
 * continuation, returning its value.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetEventsInRangeContinuation extends ContinuationImpl {
    public final EventRepository source;
    public int state;
    public Object result;

    public GetEventsInRangeContinuation(final EventRepository source, final ContinuationImpl $completion) {
        super($completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.source.getEventsInRange(0L, 0L, this);
    }
}
