/*
 * Continuation for EventRepository.getEventsBetween. On resumption it writes the value to result,
 * ORs Integer.MIN_VALUE into state, and calls getEventsBetween with 0L for both long arguments and
 * itself as continuation.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetEventsBetweenContinuation extends ContinuationImpl {
    public final EventRepository source;
    public int state;
    public Object result;

    public GetEventsBetweenContinuation(final EventRepository source, final ContinuationImpl $completion) {
        super($completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.source.getEventsBetween(0L, 0L, this);
    }
}
