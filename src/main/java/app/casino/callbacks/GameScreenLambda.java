/*
 * Two-argument callback that takes a composer and an int flags value. Id 0 shows a ScreenContainer
 * whose content is a second instance of this class with id 1. That inner instance renders the
 * activity's game-starting overlay.
 */
package app.casino.callbacks;

import app.viewmodel2.MissionsViewModel;
import be.evvaria.meridianbet.casino.CasinoGameActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.ScreenContainer;

public final class GameScreenLambda implements Function2 {
    public final int classId;
    public final CasinoGameActivity activity;

    public GameScreenLambda(CasinoGameActivity casinoGameActivity, int i) {
        this.classId = i;
        this.activity = casinoGameActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        CasinoGameActivity casinoGameActivity = this.activity;
        s1.q_2 composer = (s1.q_2) obj;
        int intValue = (Integer) obj2;
        switch (i) {
            case 0: {
                int i2 = CasinoGameActivity.ENTRY_ID;
                // Only bits 0 and 1 of the flags matter: for 2 the call gets 0 and false, and for
                // 3 it gets 1 and true. When P returns false, S is called instead.
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    ScreenContainer.show(false, a2.h_2.c(1624819024, new GameScreenLambda(casinoGameActivity, 1), composer), composer, 48);
                } else {
                    composer.S();
                }
                return unit;
            }
            default: {
                int i2 = CasinoGameActivity.ENTRY_ID;
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    // The overlay's first argument is always null here, and the missions view
                    // model is read through getValue on every call.
                    casinoGameActivity.renderGameStartingOverlay(null, (MissionsViewModel) casinoGameActivity.missionsViewModel.getValue(), composer, 0);
                } else {
                    composer.S();
                }
                return unit;
            }
        }
    }
}
