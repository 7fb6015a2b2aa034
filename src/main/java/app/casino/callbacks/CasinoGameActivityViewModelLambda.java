/*
 * Lets a CasinoGameActivity's view-model store or default creation extras be fetched on demand.
 * The id given at construction picks which one invoke returns each time.
 */
package app.casino.callbacks;

import be.evvaria.meridianbet.casino.CasinoGameActivity;

import kotlin.jvm.functions.Function0;

public final class CasinoGameActivityViewModelLambda implements Function0 {
    public final int classId;
    public final CasinoGameActivity activity;

    public CasinoGameActivityViewModelLambda(CasinoGameActivity casinoGameActivity, int i) {
        this.classId = i;
        this.activity = casinoGameActivity;
    }

    @Override
    public final Object invoke() {
        // Ids 0, 2 and 4 return the store; 1, 3 and every other value, such as 5 or -1, return the
        // extras.
        switch (this.classId) {
            case 0:
                return this.activity.getViewModelStore();
            case 1:
                return this.activity.getDefaultViewModelCreationExtras();
            case 2:
                return this.activity.getViewModelStore();
            case 3:
                return this.activity.getDefaultViewModelCreationExtras();
            case 4:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
