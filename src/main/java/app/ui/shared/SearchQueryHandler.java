/*
 * Handles a changed search text: it stores the text in a Compose state and launches a game search
 * coroutine in the view model's scope with that text.
 */
package app.ui.shared;

import app.coroutines.CoroutineLauncher;
import app.coroutines.DispatcherProvider;

import kotlinx.coroutines.scheduling.DefaultScheduler;

import androidx.lifecycle.ViewModelKt;

import androidx.compose.runtime.MutableState;

import app.viewmodel2.CasinoNavState;
import app.viewmodel2.GameSearchCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchQueryHandler implements Function1 {
    /**
     * Selects a branch in invoke; both branches run the same steps.
     */
    public final int mode;
    public final CasinoNavState viewModel;
    public final MutableState queryState;

    public SearchQueryHandler(CasinoNavState casinoNavState, MutableState queryState, int mode) {
        this.mode = mode;
        this.viewModel = casinoNavState;
        this.queryState = queryState;
    }

    // Stores the new query (null becomes empty) and starts a game search in the view model scope.
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CasinoNavState casinoNavState = this.viewModel;
        MutableState mutableState = this.queryState;
        // The argument is cast to String, so a non-String value throws ClassCastException; null is
        // allowed and becomes an empty string.
        String input = (String) obj;
        switch (this.mode) {
            case 0: {
                String text = input == null ? "" : input;
                mutableState.setValue(text);
                // The query passed to the search is read back from the state just written, so it
                // equals the stored text.
                String query = (String) mutableState.getValue();
                // Throws NullPointerException if the view model is null, before any coroutine is
                // launched.
                casinoNavState.getClass();
                DefaultScheduler coroutineContextHolder = DispatcherProvider.defaultContext;
                // The coroutine runs on the default scheduler and is bound to the view model
                // scope, so it is cancelled when that scope is cleared.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(casinoNavState), DefaultScheduler.INSTANCE, null, new GameSearchCoroutine(casinoNavState, query, null, 1), 2);
                return unit;
            }
            default: {
                String text = input == null ? "" : input;
                mutableState.setValue(text);
                String query = (String) mutableState.getValue();
                casinoNavState.getClass();
                DefaultScheduler coroutineContextHolder = DispatcherProvider.defaultContext;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(casinoNavState), DefaultScheduler.INSTANCE, null, new GameSearchCoroutine(casinoNavState, query, null, 1), 2);
                return unit;
            }
        }

    }
}
