/*
 * Immutable pair holding a CasinoMainRemoteSource and a CasinoLocalSource in final fields that are
 * set once in the constructor.
 */
package app.data.flows;

import remote.CasinoMainRemoteSource;

import local.CasinoLocalSource;

public final class AccountModelPair {
    public final CasinoMainRemoteSource inputModel;
    public final CasinoLocalSource outputModel;

    public AccountModelPair(CasinoMainRemoteSource inputModel, CasinoLocalSource outputModel) {
        this.inputModel = inputModel;
        this.outputModel = outputModel;
    }
}
