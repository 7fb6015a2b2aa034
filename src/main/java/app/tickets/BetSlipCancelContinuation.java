package app.tickets;

import games.GamesRepository;

/**
 * Holds the suspended state of cancelBetSlip on GamesRepository.
 */
public final class BetSlipCancelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // Compiler-added field for the continuation

    public int label;
    public final GamesRepository owner;
    // Compiler-added result field to hold the returned value

    public Object result;

    public BetSlipCancelContinuation(GamesRepository gamesRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = gamesRepository;
    }


    // Resume execution of the overridden method

    @Override
    public final Object invokeSuspend(Object obj) {
        // Set result and method return label for method resume

        this.result = obj;
        // The sign bit marks a resume; cancelBetSlip gets null and relies on its saved state.
        this.label |= 0x80000000;
        return owner.cancelBetSlip(null, this/* continuation */);
    }
}
