/*
 * Recomposition lambda for the casino tournaments screen: it captures every argument of
 * CasinoTournamentsScreen.CasinoTournamentsContent plus the caller's changed bits. When invoked
 * with a UiState, it calls that function again with them and returns Unit.
 */
package app.ui.shared;

import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI;

import app.casino.ui2.LogFileFilter;

import app.state.FlagUtils;
import app.state.StoreHandle;
import app.state.UiState;

import app.viewmodel2.CasinoNavState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CasinoTournamentsComposable implements Function2 {
    public final boolean isLoading;
    public final CasinoTournamentsUI tournaments;
    public final int selectedId;
    public final CasinoNavState viewModel;
    public final Function0 onFirstAction;
    public final StoreHandle uiState;
    public final Function1 onSelect;
    public final LogFileFilter navigation;
    public final Function0 onBack;
    public final Function0 onRefresh;
    /**
     * Changed-flag bits of the original call; invoke sets the lowest bit and passes the value
     * through FlagUtils.updateChangedFlags before forwarding it.
     */
    public final int changedBits;

    public CasinoTournamentsComposable(boolean isLoading, CasinoTournamentsUI tournaments, int selectedId, CasinoNavState viewModel, Function0 onFirstAction, StoreHandle uiState, Function1 onSelect, LogFileFilter navigation, Function0 onBack, Function0 onRefresh, int changedBits) {
        this.isLoading = isLoading;
        this.tournaments = tournaments;
        this.selectedId = selectedId;
        this.viewModel = viewModel;
        this.onFirstAction = onFirstAction;
        this.uiState = uiState;
        this.onSelect = onSelect;
        this.navigation = navigation;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.changedBits = changedBits;
    }

    // Re-runs the composable with the captured arguments when it is recomposed.
    @Override
    public final Object invoke(Object obj, Object changed) {
        // The first argument is cast to UiState; the second is only unboxed as an Integer, so a
        // null throws NullPointerException and any other value is ignored.
        UiState uiState = (UiState) obj;
        ((Integer) changed).getClass();
        // Arguments keep their constructor order, with the UiState inserted after onRefresh and
        // the flags last, matching the parameter order of CasinoTournamentsContent.
        CasinoTournamentsScreen.CasinoTournamentsContent(this.isLoading, this.tournaments, this.selectedId, this.viewModel, this.onFirstAction, this.uiState, this.onSelect, this.navigation, this.onBack, this.onRefresh, uiState, FlagUtils.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
