/*
 * Holds fourteen values captured at construction. Each time it is called with two arguments, it
 * forwards all of them in a fixed order to l5_2.e, with the first argument cast to UiState. The
 * second argument is never read, and the result is always Unit.INSTANCE. No field is written after
 * the constructor, so one instance replays the same inputs on every call.
 */
package app.casino.ui;

import be.evvaria.meridianbet.casino.CasinoActivity;

import callbacks.LogFileFilter;

import com.google.android.gms.internal.measurement.l5_2;

import kotlin.jvm.functions.Function0;

import games.GameItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import layout.ModifierSpec;

import runtime.FlagUtils;
import runtime.StateHolder;
import runtime.UiState;

import app.viewmodel2.CasinoViewModel2;
import app.viewmodel2.SearchViewModel;

/**
 * Implements the raw Function2, so invoke receives plain Objects. Callers must pass a UiState as
 * the first argument, or the cast inside invoke throws ClassCastException.
 */
public final class CasinoContentLambda implements Function2 {
    public final Function1 onChange;
    public final boolean enabled;
    public final ModifierSpec modifier;
    public final CasinoViewModel2 state;
    public final Function0 onClick;
    public final LogFileFilter viewModel;
    public final String title;
    public final Function0 onLongClick;
    public final CasinoActivity activity;
    public final int changed;
    public final int changed1;
    public final StateHolder colors;
    public final GameItem game;
    public final SearchViewModel handlers;

    /**
     * The parameter onChange1 is stored in the field onChange. The parameter order here is not the
     * order invoke passes the values on, so the two lists cannot be matched by position.
     */
    public CasinoContentLambda(final CasinoActivity activity,
                        final GameItem game, final String title,
                        final boolean enabled, final ModifierSpec modifier,
                        final Function0 onClick, final Function1 onChange1,
                        final Function0 onLongClick, final StateHolder colors, final LogFileFilter viewModel,
                        final CasinoViewModel2 state, final SearchViewModel handlers,
                        final int changed, final int changed1) {
        this.activity = activity;
        this.game = game;
        this.title = title;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onChange = onChange1;
        this.onLongClick = onLongClick;
        this.colors = colors;
        this.viewModel = viewModel;
        this.state = state;
        this.handlers = handlers;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // The values are passed by position, so reordering them changes which value each parameter
        // of l5_2.e receives. changed has its lowest bit forced on before FlagUtils.updateFlags: 4
        // goes in as 5, and 5 stays 5. changed1 is passed through without that OR.
        l5_2.e(
                this.activity,
                this.game,
                this.title,
                this.enabled,
                this.modifier,
                this.onClick,
                this.onChange,
                this.onLongClick,
                this.colors,
                this.viewModel,
                this.state,
                this.handlers,
                (UiState) p0,
                FlagUtils.updateFlags( this.changed | 1),
                FlagUtils.updateFlags(this.changed1)
        );
        // Unit.INSTANCE is the Kotlin no-value result that the Function2 contract expects.
        return Unit.INSTANCE;
    }
}
