/*
 * A two-argument callback that stores the arguments for one of two content functions and replays
 * them with a composer. The first constructor sets kind 0, which calls SettingsStore.show, and the
 * second sets kind 1, which calls CasinoPanel.show. The shared fields hold values of different
 * types depending on kind, so invoke casts them back according to kind. The composer comes from
 * the first invoke argument, and each call returns Unit.
 */
package app.casino;

import androidx.lifecycle.ViewModel;

import be.evvaria.meridianbet.casino.CasinoActivity;

import casinostate.CasinoStateHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import navigation.CasinoNavigator;

import panels.CasinoPanel;

import app.viewmodel2.CasinoViewModel;
import app.viewmodel2.CasinoViewModel2;
import app.viewmodel2.FavouritesViewModel;
import app.viewmodel2.NotificationsViewModel;

public final class CasinoContentLambda implements Function2 {

    /**
     * 0 or 1, fixed by which constructor ran; it decides how payload, state, extra, viewModel and
     * model are cast in invoke.
     */
    public final int kind;
    public final CasinoActivity activity;
    /**
     * Holds the s1.p2_2 store handle for kind 0 and the Boolean for kind 1.
     */
    public final Object payload;
    public final String title;
    public final Function1 onClick;
    /**
     * Holds the CasinoStateHolder for kind 0 and the t0.m1_2 value for kind 1.
     */
    public final Object state;
    /**
     * Holds a Function0 for kind 0 and an Integer for kind 1; a null Integer passes through the
     * cast unchanged.
     */
    public final Object extra;
    public final CasinoNavigator navigator;
    public final ViewModel viewModel;
    public final ViewModel model;
    /**
     * The caller's change flags. invoke sets their lowest bit before passing them on, so for
     * example 6 becomes 7 and 7 stays 7.
     */
    public final int flags;

    /**
     * The fields are assigned in a different order than in the second constructor, but each
     * argument lands in the field that the kind 0 branch of invoke reads.
     */
    public CasinoContentLambda(CasinoActivity casinoActivity, String string, s1.p2_2 storeHandle, Function1 function1, CasinoStateHolder casinoStateHolder, kotlin.jvm.functions.Function0 function0, CasinoNavigator casinoNavigator, CasinoViewModel2 casinoViewModel2, CasinoViewModel casinoViewModel, int i) {
        this.kind = 0;
        this.activity = casinoActivity;
        this.title = string;
        this.payload = storeHandle;
        this.onClick = function1;
        this.state = casinoStateHolder;
        this.extra = function0;
        this.navigator = casinoNavigator;
        this.viewModel = casinoViewModel2;
        this.model = casinoViewModel;
        this.flags = i;
    }

    /**
     * viewModel gets the NotificationsViewModel and model gets the FavouritesViewModel; invoke's
     * default branch casts them back in that pairing.
     */
    public CasinoContentLambda(CasinoActivity casinoActivity, Boolean bool, String string, Function1 function1, t0.m1_2 casinoStateValue, Integer num, CasinoNavigator casinoNavigator, NotificationsViewModel notificationsViewModel, FavouritesViewModel favouritesViewModel, int i) {
        this.kind = 1;
        this.activity = casinoActivity;
        this.payload = bool;
        this.title = string;
        this.onClick = function1;
        this.state = casinoStateValue;
        this.extra = num;
        this.navigator = casinoNavigator;
        this.viewModel = notificationsViewModel;
        this.model = favouritesViewModel;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Any kind other than 0 takes the second branch. If the field types did not match the
        // kind, the casts below would throw ClassCastException.
        switch (this.kind) {
            case 0: {
                s1.p2_2 storeHandle = (s1.p2_2) this.payload;
                CasinoStateHolder casinoStateHolder = (CasinoStateHolder) this.state;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.extra;
                CasinoViewModel2 casinoViewModel2 = (CasinoViewModel2) this.viewModel;
                CasinoViewModel casinoViewModel = (CasinoViewModel) this.model;
                // The composer is the first argument; object2 is never read.
                s1.q_2 composer = (s1.q_2) object;
                // Re-run with the caller's flags, marked as forced.
                int changed = s1.x_2.u(this.flags | 1);
                SettingsStore.show(this.activity, this.title, storeHandle, this.onClick, casinoStateHolder, function0, this.navigator, casinoViewModel2, casinoViewModel, composer, changed);
                break;
            }
            default: {
                Boolean bool = (Boolean) this.payload;
                t0.m1_2 casinoStateValue = (t0.m1_2) this.state;
                Integer num = (Integer) this.extra;
                NotificationsViewModel notificationsViewModel = (NotificationsViewModel) this.viewModel;
                FavouritesViewModel favouritesViewModel = (FavouritesViewModel) this.model;
                s1.q_2 composer = (s1.q_2) object;
                // Re-run with the caller's flags, marked as forced.
                int changed = s1.x_2.u(this.flags | 1);
                CasinoPanel.show(this.activity, bool, this.title, this.onClick, casinoStateValue, num, this.navigator, notificationsViewModel, favouritesViewModel, composer, changed);
                break;
            }
        }
        // Both branches end here, so the callback returns Unit whichever function it called.
        return kotlin.Unit.INSTANCE;
    }
}
