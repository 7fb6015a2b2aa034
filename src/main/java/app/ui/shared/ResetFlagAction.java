/*
 * Clears the view model's boolean flag state when invoked, returning Unit.
 */
package app.ui.shared;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.viewmodel2.CasinoNavState;

public final class ResetFlagAction implements Function0 {
    public final int mode;
    public final CasinoNavState viewModel;

    public ResetFlagAction(CasinoNavState casinoNavState, int mode) {
        this.mode = mode;
        this.viewModel = casinoNavState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // Mode 0 writes FALSE whether or not the flag is set.
                this.viewModel.flagState.setValue(Boolean.FALSE);
                return unit;
            default:
                CasinoNavState casinoNavState = this.viewModel;
                // Other modes read first and write only when the flag is TRUE; a null flag value
                // fails on unboxing.
                if ((Boolean) casinoNavState.flagState.getValue()) {
                    casinoNavState.flagState.setValue(Boolean.FALSE);
                }
                return unit;
        }

    }
}
