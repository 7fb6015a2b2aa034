package app.coroutines4;

import usecases.AddFavouriteUseCase;

/**
 * Holds the suspended state of observeJackpotChannel on AddFavouriteUseCase between resumptions.
 */
public final class JackpotChannelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // Compiler-added field for the continuation

    public int label;
    public final AddFavouriteUseCase owner;
    // Compiler-added result field to hold the returned value

    public Object result;

    public JackpotChannelContinuation(AddFavouriteUseCase addFavouriteUseCase, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = addFavouriteUseCase;
    }

    // Resume execution of the overridden method

    @Override
    public final Object invokeSuspend(Object obj) {
        // Set result and method return label for method resume

        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so the owner's method reuses it
        // instead of creating a new one.
        this.label |= 0x80000000;
        // The null first argument is passed because the real inputs are read back from this
        // continuation's saved state.
        return this.owner.observeJackpotChannel(null, this/* continuation */);
    }
}
