package app.tickets;

import be.evvaria.meridianbet.core.room.model.TicketModel;

import games.GamesRepository;

/**
 * Holds the suspended state of syncTickets, keeping ticket values across suspension points.
 */
public final class TicketContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TicketModel ticket;
    // Compiler-added field for the continuation

    public int label;
    public final GamesRepository owner;
    // Compiler-added result field to hold the returned value

    public Object result;
    // Compiler-added state label, flagged on resume

    public int resultFlag;
    /**
     * A second ticket slot, so two ticket values can survive the same suspension.
     */
    public TicketModel storedTicket;

    public TicketContinuation(GamesRepository gamesRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = gamesRepository;
    }


    // Resume execution of the overridden method

    @Override
    public final Object invokeSuspend(Object obj) {
        // Set result and method return label for method resume

        this.result = obj;
        // The resume flag is kept in resultFlag, not label, so syncTickets must test this field to
        // recognise a resumed call.
        this.resultFlag |= 0x80000000;
        return owner.syncTickets(this/* continuation */);
    }
}
