/*
 * Resume state for a suspended TicketRepository.updateTickets call. invokeSuspend saves the
 * resumed value in result, sets the sign bit of state while keeping its low bits, and re-enters
 * updateTickets(null, this), returning its value.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateTicketsContinuation extends ContinuationImpl {
    public final TicketRepository source;
    public int state;
    public Object result;

    public UpdateTicketsContinuation(final TicketRepository source, final ContinuationImpl $completion) {
        super($completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.source.updateTickets(null, this);
    }
}
