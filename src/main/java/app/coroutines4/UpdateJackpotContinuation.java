package app.coroutines4;

import be.evvaria.meridianbet.core.usecase.model.UpdateExpanseJackpotChannelValue;

import usecases.AddFavouriteUseCase;

/**
 * Holds the suspended state of updateJackpotChannel, including the update value it was called
 * with, across resumptions.
 */
public final class UpdateJackpotContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final AddFavouriteUseCase owner;
    // Compiler-added field for the continuation

    public int label;
    /**
     * Kept so the update value survives the suspension and can be read again after resuming.
     */
    public UpdateExpanseJackpotChannelValue update;
    // Compiler-added result field to hold the returned value

    public Object result;

    public UpdateJackpotContinuation(AddFavouriteUseCase addFavouriteUseCase, kotlin.coroutines.jvm.internal.ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = addFavouriteUseCase;
    }

    // Resume execution of the overridden method

    @Override
    public final Object invokeSuspend(Object obj) {
        // Set result and method return label for method resume

        this.result = obj;
        // The sign bit tells updateJackpotChannel this continuation is being resumed rather than
        // freshly passed in.
        this.label |= 0x80000000;
        // The update is passed as null because the method reads it back from this continuation's
        // saved field.
        return this.owner.updateJackpotChannel(null, this/* continuation */);
    }

}
