/*
 * Packs the arguments of two different calls into one class and picks between them with variant.
 * The first constructor sets variant 0, and invoke forwards one game and its callbacks to m4_2.e.
 * The second constructor sets variant 1, and invoke forwards a game list and three Function1
 * callbacks to com.bumptech.glide.d_2.d. Fields are typed loosely (Object, ViewModel, Invokable)
 * so both sets fit, and invoke casts each one back.
 */
package app.casino.ui;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.measurement.m4_2;

import kotlin.jvm.functions.Function0;

import games.GameItem;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lang.Invokable;
import kotlin.Unit;

import runtime.FlagUtils;
import runtime.UiState;

import viewmodel.CasinoViewModel;
import app.viewmodel2.CasinoViewModel2;
import app.viewmodel2.FavouritesViewModel;
import app.viewmodel2.MainViewModel;

public final class ScreenLambda implements Function2 {
    public final Invokable onSelect;
    public final ViewModel viewModel;
    public final Function1 onChange;
    public final CasinoViewModel repo;
    public final boolean enabled;
    public final int changed;
    // selects which of the two bodies invoke runs
    public final int variant;
    /**
     * items holds a CasinoViewModel2 in variant 0 and a Function1 in variant 1.
     */
    public final Object items;
    /**
     * data holds a GameItem in variant 0 and a List in variant 1.
     */
    public final Object data;

    public ScreenLambda(final GameItem game, final boolean enabled,
                        final Function1 onChange,
                        final Function0 onSelect,
                        final CasinoViewModel2 state,
                        final MainViewModel callbacks,
                        final CasinoViewModel repo, final int changed) {

        // Variant 0 ties this instance to the single-game branch; the casts in that branch depend
        // on the types stored here.
        this.variant = 0;
        this.data = game;
        this.enabled = enabled;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.items = state;
        this.viewModel = callbacks;
        this.repo = repo;
        this.changed = changed;
    }

    /**
     * Parameters are stored one field over: onGameSelect goes into onChange, onChange into
     * onSelect, and onSelect into items. invoke reads onChange, onSelect and items in that order,
     * so d_2.d still receives onGameSelect, onChange and onSelect in their parameter order.
     */
    public ScreenLambda(final List gameList, final Function1 onGameSelect,
                        final Function1 onChange, final Function1 onSelect,
                        final boolean enabled, final FavouritesViewModel viewModel, final CasinoViewModel repo,
                        final int changed) {
        this.variant = 1;
        this.data = gameList;
        this.onChange = onGameSelect;
        this.onSelect = onChange;
        this.items = onSelect;
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.repo = repo;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        switch (variant) {
            case 0: {
                 // Each cast undoes a loose field type, so a mismatch throws ClassCastException
                 // here, not at construction. changed is ORed with 1, so 0 goes in as 1.
                 m4_2.e(
                        (GameItem) this.data,
                        (boolean) this.enabled,
                        (Function1) this.onChange,
                        (Function0) this.onSelect,
                        (CasinoViewModel2) this.items,
                        (MainViewModel) this.viewModel,
                        (CasinoViewModel) this.repo,
                        (UiState) p0,
                        FlagUtils.updateFlags( this.changed | 1)
                        );
                break;
            }

            default: {
                // Handles variant 1, which only the second constructor sets; the casts assume the
                // list and three Function1 values stored there.
                com.bumptech.glide.d_2.d(
                        (List) this.data,
                        (Function1) this.onChange,
                        (Function1) this.onSelect,
                        (Function1) this.items,
                        (boolean) this.enabled,
                        (FavouritesViewModel) this.viewModel,
                        (CasinoViewModel) this.repo,
                        (UiState) p0,
                        FlagUtils.updateFlags( this.changed | 1)
                        );
                break;
            }
        }
        // Both branches return Unit.INSTANCE, matching the Function2 contract.
        return Unit.INSTANCE;
    }
}
