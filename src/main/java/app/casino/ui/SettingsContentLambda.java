/*
 * Captures eight arguments and on each invoke passes them in the same order to
 * SettingsContentKt.SettingsContent. The first argument is cast to UiState, and the change mask is
 * ORed with 1 before FlagUtils.updateFlags. The second argument is never read, and the result is
 * always Unit.INSTANCE.
 */
package app.casino.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import runtime.FlagUtils;
import runtime.UiState;

import app.viewmodel2.CasinoViewModel2;

public final class SettingsContentLambda implements Function2 {
    public final boolean enabled;
    public final int changed;
    public final CasinoViewModel2 state;
    public final Function0 onConfirm;
    public final Function1 onChange;
    public final String title;
    public final Function0 onCancel;
    public final boolean expanded;

    /**
     * Parameters follow the order invoke forwards them in, so adding one means updating both lists
     * at the same position.
     */
    public SettingsContentLambda(final boolean enabled, final String title,
                          final boolean expanded, final Function0 onConfirm,
                          final Function0 onCancel, final CasinoViewModel2 state,
                          final Function1 onChange, final int changed) {
        this.enabled = enabled;
        this.title = title;
        this.expanded = expanded;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.state = state;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object composer, final Object arg) {

        // composer must be a UiState, or the cast throws ClassCastException. With changed 0, the
        // value passed to updateFlags is 1; with changed 6, it is 7.
        SettingsContentKt.SettingsContent(
                this.enabled,
                this.title,
                this.expanded,
                this.onConfirm,
                this.onCancel,
                this.state,
                this.onChange,
                (UiState) composer,
                FlagUtils.updateFlags( this.changed | 1)
                );
        return Unit.INSTANCE;
    }
}
