/*
 * Recomposition lambda for SettingsStore.StyledText: it captures the text, style, modifier,
 * enabled flag and flag bits and calls StyledText again with a given UiState.
 */
package app.ui.shared;

import app.config.SourceConfig;
import app.state.FlagUtils;
import app.state.UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextComposable implements Function2 {
    public final String text;
    public final int style;
    public final SourceConfig modifier;
    public final boolean enabled;
    /**
     * Changed bits of the first call; invoke sets the lowest bit and passes them through
     * FlagUtils.updateChangedFlags, while defaultBits go on unchanged.
     */
    public final int changedBits;
    public final int defaultBits;

    public StyledTextComposable(String text, int style, SourceConfig modifier, boolean enabled, int changedBits, int defaultBits) {
        this.text = text;
        this.style = style;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    // Re-runs the composable with the captured arguments when it is recomposed.
    @Override
    public final Object invoke(Object obj, Object changed) {
        // The second argument is unboxed only so that a null throws, and is otherwise ignored.
        UiState uiState = (UiState) obj;
        ((Integer) changed).getClass();
        SettingsStore.StyledText(this.text, this.style, this.modifier, this.enabled, uiState, FlagUtils.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
