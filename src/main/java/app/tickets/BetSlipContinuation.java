package app.tickets;

import games.GamesRepository;

/**
 * Holds the suspended state of syncTickets on GamesRepository.
 */
public final class BetSlipContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl{
    public final GamesRepository owner;
    // Compiler-added field for the continuation

    public int label;
    // Compiler-added result field to hold the returned value

    public Object result;

    public BetSlipContinuation(GamesRepository gamesRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = gamesRepository;
    }
    // Resume execution of the overridden method

    @Override
    public final Object invokeSuspend(Object obj) {
        // Set result and method return label for method resume

        this.result = obj;
        // The sign bit tells syncTickets to resume from the saved label rather than treat this as
        // a new caller.
        this.label |= 0x80000000;
        return this.owner.syncTickets(this/* continuation */);
    }
}
