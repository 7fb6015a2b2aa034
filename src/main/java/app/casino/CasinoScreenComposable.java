/*
 * Holds everything the casino screen content needs and replays it into AccountFragment.content
 * each time it is invoked with a UiState and an Integer. The stored flags get bit 0 set and pass
 * through FlagUtils.updateFlags before the call, and the fields go in the same order the
 * constructor takes them, with uiState inserted just before the flags.
 */
package app.casino;

import be.evvaria.meridianbet.casino.CasinoActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.casino.callbacks.CasinoCallbacks;
import app.casino.ui2.CasinoScreenViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.runtime.FlagUtils;
import app.runtime.StoreHandle;
import app.runtime.UiState;

import app.viewmodel2.CasinoViewModel;
import app.viewmodel2.CasinoViewModel2;
import app.viewmodel2.GamesViewModel;
import app.viewmodel2.SearchViewModel;

public final class CasinoScreenComposable implements Function2 {
    public final CasinoActivity activity;

    public final String title;

    public final Function1 onAction;

    public final Function0 onBack;
    public final CasinoViewModel2 strings;

    public final SearchViewModel preferences;
    public final GamesViewModel session;

    public final CasinoViewModel settings;
    public final CasinoCallbacks repository;
    public final CasinoScreenViewModel viewModel;
    public final StoreHandle navigator;
    /**
     * Base flag value from the caller. It is never changed; bit 0 is added only to the copy
     * computed on each invoke.
     */
    public final int flags;


    public CasinoScreenComposable(CasinoActivity casinoActivity, String str, StoreHandle nCasinoScreens, CasinoScreenViewModel casinoScreenViewModel, Function1 function1, Function0 function0, CasinoViewModel2 casinoViewModel2, CasinoCallbacks casinoCallbacks, CasinoViewModel casinoViewModel, GamesViewModel gamesViewModel, SearchViewModel searchViewModel, int i) {
        this.activity = casinoActivity;
        this.title = str;
        this.navigator = nCasinoScreens;
        this.viewModel = casinoScreenViewModel;
        this.onAction = function1;
        this.onBack = function0;
        this.strings = casinoViewModel2;
        this.repository = casinoCallbacks;
        this.settings = casinoViewModel;
        this.session = gamesViewModel;
        this.preferences = searchViewModel;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a UiState, and it is passed through unchanged as the
        // second-to-last argument of content.
        UiState uiState = (UiState) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 sets the lowest bit whether or not the caller set it. For example, flags 4
        // becomes 5 and flags 5 stays 5 before updateFlags sees it.
        int iU = FlagUtils.updateFlags(this.flags | 1);
        AccountFragment.content(this.activity, this.title, this.navigator, this.viewModel, this.onAction, this.onBack, this.strings, this.repository, this.settings, this.session, this.preferences, uiState, iU);
        return Unit.INSTANCE;
    }
}
