/*
 * Resume state for a suspended EventRepository.getEventsByLeague call. invokeSuspend stores the
 * resumed value in result, sets the sign bit of state, then calls getEventsByLeague(0L, this) and
 * returns its result.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetEventsByLeagueContinuation extends ContinuationImpl {
    public final EventRepository source;
    public int state;
    public Object result;

    public GetEventsByLeagueContinuation(final EventRepository source, final ContinuationImpl $completion) {
        super($completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.source.getEventsByLeague(0L, this);
    }
}
