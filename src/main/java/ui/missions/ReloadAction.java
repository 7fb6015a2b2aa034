/*
 * No-argument callback bound to a KeypadHandler. Mode 0 refreshes the handler's MissionsViewModel;
 * any other mode calls updateKeypad(0).
 */
package ui.missions;

import app.viewmodel2.MissionsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadAction implements Function0 {
    public final int mode;
    public final KeypadHandler owner;

    public ReloadAction(KeypadHandler keypadHandler, int i) {
        this.mode = i;
        this.owner = keypadHandler;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((MissionsViewModel) this.owner.viewModel.getValue()).refresh();
                break;
            default:
                this.owner.updateKeypad(0);
                break;
        }
        // Both modes return Unit, because Kotlin callers of Function0 expect that value rather
        // than null.
        return Unit.INSTANCE;
    }
}
