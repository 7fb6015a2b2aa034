package app.initialconfig;

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;
import be.evvaria.meridianbet.core.usecase.model.FetchFactilizaDataValue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.coroutines.ProviderUseCase;

import resource.Resource;

/**
 * Holds the suspended state of fetchFactilizaData, keeping the request, config and session values
 * it needs after each suspension point.
 */
public final class FetchFactilizaContinuation extends ContinuationImpl {

    public final ProviderUseCase owner;
    // Compiler-added field for the continuation

    public int label;
    /**
     * The request, config and session fields carry locals across suspension points; clearing them
     * early would lose state on resume.
     */
    public FetchFactilizaDataValue request;
    public InitialConfigurationModel config;
    public Resource session;
    // Compiler-added result field to hold the returned value

    public Object result;

    public FetchFactilizaContinuation(ProviderUseCase providerUseCase, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = providerUseCase;
    }

    // Resume execution of the overridden method

    @Override
    public final Object invokeSuspend(Object obj) {
        // Set result and method return label for method resume

        this.result = obj;
        // The sign bit marks a resume, so fetchFactilizaData continues from the saved label
        // instead of starting over.
        this.label |= 0x80000000;
        // The request argument is null on resume; the saved request field is used instead.
        return owner.fetchFactilizaData(null, this/* continuation */);
    }
}
