/*
 * Resume state for a suspended TicketRepository.saveTicket call. invokeSuspend saves the incoming
 * value in result, sets bit 31 of state, and re-enters saveTicket(null, this), returning whatever
 * that call gives back.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveTicketContinuation extends ContinuationImpl {
    public final TicketRepository source;
    public int state;
    public Object result;

    public SaveTicketContinuation(final TicketRepository source, final ContinuationImpl $completion) {
        super($completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.source.saveTicket(null, this);
    }
}
