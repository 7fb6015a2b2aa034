/*
 * Continuation for TicketRepository.saveTickets. Each resumption puts the value in result, ORs
 * Integer.MIN_VALUE into state without clearing other bits, and calls saveTickets again with null
 * and this object as continuation.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveTicketsContinuation extends ContinuationImpl {
    public final TicketRepository source;
    public int state;
    public Object result;

    public SaveTicketsContinuation(final TicketRepository source, final ContinuationImpl $completion) {
        super($completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.source.saveTickets(null, this);
    }
}
