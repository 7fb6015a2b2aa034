/*
 * Function0 whose every call returns the default view-model provider factory of the CasinoActivity
 * given to the constructor, read through the activity's getter each time.
 */
package app.casino.callbacks;

import be.evvaria.meridianbet.casino.CasinoActivity;

import kotlin.jvm.functions.Function0;

public final class CasinoActivityFactoryLambdaH2 implements Function0 {
    public final CasinoActivity activity;

    public CasinoActivityFactoryLambdaH2(CasinoActivity casinoActivity) {
        this.activity = casinoActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
