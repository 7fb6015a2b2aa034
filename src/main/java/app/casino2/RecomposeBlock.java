/*
 * Captures every argument of CheckInViewModel.render, so render can be called again later as a
 * two-argument function whose first argument is an s1.q_2 value.
 */
package app.casino2;

import be.evvaria.meridianbet.casino.CasinoActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.promotion.PromotionRef;

import app.casino3.CallbackLambda;

import app.viewmodel2.CasinoViewModel;
import app.viewmodel2.FilterViewModel;
import app.viewmodel2.GamesViewModel;
import app.viewmodel2.MainViewModel;

public final class RecomposeBlock implements Function2 {
    public final PromotionRef params;
    public final int widthFlags;
    public final int heightFlags;
    public final CallbackLambda theme;
    public final int flags;
    public final CasinoViewModel viewModel;
    public final FilterViewModel callbacks;
    public final kotlin.jvm.functions.Function0 modifier;
    public final GamesViewModel navigator;
    public final MainViewModel host;
    public final CasinoActivity activity;
    /**
     * changed and changed1 are stored as given. invoke ORs 1 into changed before passing it
     * through s1.x_2.u, so a changed of 4 becomes 5 first. changed1 goes through s1.x_2.u
     * unchanged.
     */
    public final int changed;
    public final int changed1;

    public RecomposeBlock(PromotionRef promotionRef, int widthFlags, int heightFlags, CallbackLambda callbackLambda, int flags, CasinoViewModel casinoViewModel, FilterViewModel filterViewModel, kotlin.jvm.functions.Function0 modifier, GamesViewModel gamesViewModel, MainViewModel mainViewModel, CasinoActivity casinoActivity, int changed, int changed1) {
        this.params = promotionRef;
        this.widthFlags = widthFlags;
        this.heightFlags = heightFlags;
        this.theme = callbackLambda;
        this.flags = flags;
        this.viewModel = casinoViewModel;
        this.callbacks = filterViewModel;
        this.modifier = modifier;
        this.navigator = gamesViewModel;
        this.host = mainViewModel;
        this.activity = casinoActivity;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object value, Object changedValue) {
        s1.q_2 uiState = (s1.q_2) value;
        int updatedChanged = s1.x_2.u(this.changed | 1);
        int updatedChanged1 = s1.x_2.u(this.changed1);
        CheckInViewModel.render(this.params, this.widthFlags, this.heightFlags, this.theme, this.flags, this.viewModel, this.callbacks, this.modifier, this.navigator, this.host, this.activity, uiState, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
