/*
 * Keeps a final reference to a CasinoActivity; invoke delegates straight to its default view-model
 * provider factory getter and returns that result unchanged as an Object.
 */
package app.casino.callbacks;

import be.evvaria.meridianbet.casino.CasinoActivity;

import kotlin.jvm.functions.Function0;

public final class CasinoActivityFactoryLambdaI implements Function0 {
    public final CasinoActivity activity;

    public CasinoActivityFactoryLambdaI(CasinoActivity casinoActivity) {
        this.activity = casinoActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
