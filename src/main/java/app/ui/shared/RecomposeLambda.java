/*
 * Recomposition lambda for SettingsStore.LabeledControl: it keeps the control's arguments and flag
 * bits and, when called with a UiState, calls LabeledControl again with them.
 */
package app.ui.shared;

import app.config.SourceConfig;
import app.state.FlagUtils;
import app.state.UiState;
import app.ui.theme.TextColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
    public final SourceConfig textStyle;
    public final String label;
    public final boolean enabled;
    public final TextColors colors;
    public final Function1 onClick;
    public final Function1 onLongClick;
    /**
     * Changed bits of the first call; invoke sets the lowest bit and runs them through
     * FlagUtils.updateChangedFlags.
     */
    public final int changedBits;
    /**
     * Default-parameter bits, passed on unchanged as the last argument.
     */
    public final int defaultBits;

    public RecomposeLambda(SourceConfig textStyle, String label, boolean enabled, TextColors colors, Function1 onClick, Function1 onLongClick, int changedBits, int defaultBits) {
        this.textStyle = textStyle;
        this.label = label;
        this.enabled = enabled;
        this.colors = colors;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    // Re-runs the composable with the captured arguments when it is recomposed.
    @Override
    public final Object invoke(Object obj, Object changed) {
        // The second invoke argument is only unboxed as an Integer and otherwise ignored, so it
        // matters only when null, which throws NullPointerException.
        UiState uiState = (UiState) obj;
        ((Integer) changed).getClass();
        SettingsStore.LabeledControl(this.textStyle, this.label, this.enabled, this.colors, this.onClick, this.onLongClick, uiState, FlagUtils.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
