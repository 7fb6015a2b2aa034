package app.data.flows;

import remote.InputModelSource;

import repositories.OutputModelRepository;

/**
 * Pairs the input model source with the output model repository.
 */
public final class AccountModelPair {
    public final InputModelSource inputModel;
    public final OutputModelRepository outputModel;

    public AccountModelPair(InputModelSource inputModel, OutputModelRepository outputModel) {
        this.inputModel = inputModel;
        this.outputModel = outputModel;
    }
}
