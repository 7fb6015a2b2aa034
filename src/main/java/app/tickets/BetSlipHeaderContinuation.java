package app.tickets;

import games.GamesRepository;

/**
 * Holds the suspended state of loadBetSlipHeader on GamesRepository.
 */
public final class BetSlipHeaderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // Compiler-added field for the continuation

    public int label;
    public final GamesRepository owner;
    // Compiler-added result field to hold the returned value

    public Object result;

    public BetSlipHeaderContinuation(GamesRepository gamesRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = gamesRepository;
    }

    // Resume execution of the overridden method

    @Override
    public final Object invokeSuspend(Object obj) {
        // Set result and method return label for method resume

        this.result = obj;
        // The sign bit marks a resume; the null argument is replaced by state the method saved
        // earlier.
        this.label |= 0x80000000;
        return owner.loadBetSlipHeader(null, this/* continuation */);
    }
}
