/*
 * Continuation for a suspended EventRepository.getEventsByTournament call. Each resumption records
 * the value in result, ORs the sign bit into state leaving the low bits intact, and re-enters
 * getEventsByTournament with 0L and this object.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetEventsByTournamentContinuation extends ContinuationImpl {
    public final EventRepository source;
    public int state;
    public Object result;

    public GetEventsByTournamentContinuation(final EventRepository source, final ContinuationImpl $completion) {
        super($completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.source.getEventsByTournament(0L, this);
    }
}
