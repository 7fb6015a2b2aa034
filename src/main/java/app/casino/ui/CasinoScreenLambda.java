/*
 * Captures an activity, an event callback, three view-model objects, a LogFileFilter and a change
 * mask. On each two-argument invoke, it forwards them to l5_2.f with the first argument cast to
 * UiState and returns Unit.INSTANCE. The second argument is never read.
 */
package app.casino.ui;

import be.evvaria.meridianbet.casino.CasinoActivity;

import callbacks.LogFileFilter;

import com.google.android.gms.internal.measurement.l5_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import runtime.FlagUtils;
import runtime.UiState;

import viewmodel.CasinoViewModel;
import app.viewmodel2.CasinoViewModel2;
import app.viewmodel2.MainViewModel;

public final class CasinoScreenLambda implements Function2 {
    public final CasinoActivity activity;
    public final CasinoViewModel2 state;
    public final Function1 onEvent;
    public final MainViewModel callbacks;
    public final LogFileFilter viewModel;
    public final CasinoViewModel repo;
    public final int changed;

    /**
     * Parameters are stored one to one, and invoke passes them on in the order activity, onEvent,
     * viewModel, state, repo, callbacks.
     */
    public CasinoScreenLambda(final CasinoActivity activity, final Function1 onEvent,
                       final LogFileFilter viewModel, final CasinoViewModel2 state,
                       final CasinoViewModel repo, final MainViewModel callbacks,
                       final int changed) {
        this.activity = activity;
        this.onEvent = onEvent;
        this.viewModel = viewModel;
        this.state = state;
        this.repo = repo;
        this.callbacks = callbacks;
        this.changed = changed;
    }


    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // changed is ORed with 1 before FlagUtils.updateFlags, so an even mask such as 2 goes in
        // as 3 and an odd mask is unchanged. A non-UiState first argument throws
        // ClassCastException here.
        l5_2.f(
                this.activity,
                this.onEvent,
                this.viewModel,
                this.state,
                this.repo,
                this.callbacks,
                (UiState) p0,
                FlagUtils.updateFlags( this.changed | 1)
                );
        return Unit.INSTANCE;
    }
}
