/*
 * Turns a CasinoGameActivity into a no-argument callback whose effect depends on the construction
 * id. The callback either goes back, follows a stored post-deposit navigation target, or closes
 * the activity. Every branch returns Unit.
 */
package app.casino.callbacks;

import app.viewmodel2.UserViewModel;
import be.evvaria.meridianbet.casino.CasinoGameActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GameActivityAction implements Function0 {
    public final int classId;
    public final CasinoGameActivity activity;

    public GameActivityAction(CasinoGameActivity casinoGameActivity, int i) {
        this.classId = i;
        this.activity = casinoGameActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        CasinoGameActivity casinoGameActivity = this.activity;
        switch (i) {
            case 0: {
                int i2 = CasinoGameActivity.ENTRY_ID;
                casinoGameActivity.onBackPressed();
                return unit;
            }
            case 1: {
                int i2 = CasinoGameActivity.ENTRY_ID;
                // Calling getClass here throws a NullPointerException if the activity has no user
                // view model, before the static lookup runs.
                casinoGameActivity.getUserViewModel().getClass();
                String actionAfterDepositNavigation = UserViewModel.getActionAfterDepositNavigation();
                // With no stored target the callback does nothing; a non-null string is handed
                // unchanged to the activity's navigation controller.
                if (actionAfterDepositNavigation != null) {
                    casinoGameActivity.getMNavigationController().navigateTo(actionAfterDepositNavigation);
                }
                return unit;
            }
            // Id 2 and any unlisted id, such as 3, both just finish the activity.
            case 2: {
                int i2 = CasinoGameActivity.ENTRY_ID;
                casinoGameActivity.finish();
                return unit;
            }
            default: {
                int i2 = CasinoGameActivity.ENTRY_ID;
                casinoGameActivity.finish();
                return unit;
            }
        }
    }
}
