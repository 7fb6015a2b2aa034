/*
 * Keeps a CasinoGameActivity reference and, on each invoke, returns the default view-model
 * provider factory that the activity reports at that time.
 */
package app.casino.callbacks;

import be.evvaria.meridianbet.casino.CasinoGameActivity;

import kotlin.jvm.functions.Function0;

public final class CasinoGameActivityFactoryLambdaI implements Function0 {
    public final CasinoGameActivity activity;

    public CasinoGameActivityFactoryLambdaI(CasinoGameActivity casinoGameActivity) {
        this.activity = casinoGameActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
