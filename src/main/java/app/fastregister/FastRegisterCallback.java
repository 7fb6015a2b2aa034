/*
 * Wires one callback class to five fast-register events, with the integer id fixed at construction
 * choosing the branch. Id 0 applies account state to the fast-register item. Id 1 clears the
 * loading indicator. Id 2 opens an external registration URL in a browser and then dismisses the
 * fragment. Id 3 passes an auth result to the fragment and then dismisses it. Id 2 hands the
 * browser a new instance with id 4, so the default branch handles that browser's events and
 * refreshes the wallet once it closes.
 */
package app.fastregister;

import androidx.fragment.app.FragmentActivity;

import app.results.AuthResult;
import app.browser.BrowserClosed;
import app.browser.BrowserEvent;
import app.common.UnitValue;
import app.config.AppConfig;
import app.links.LinkFormatter;
import app.utils.BrowserLauncher;
import views.ViewUtils;
import app.viewmodel2.MainViewModel;

import be.evvaria.meridianbet.core.modelui.MyAccountUI;
import be.evvaria.meridianbet.core.modelui.RegisterExternallyUI;
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister;

import kotlin.jvm.functions.Function1;

/**
 * Every branch acts on the same fragment reference and returns UnitValue.VALUE; any id outside 0
 * to 3 falls into the browser-event branch.
 */
public final class FastRegisterCallback implements Function1 {
    public final int id;
    public final FastRegisterFragment fragment;

    public FastRegisterCallback(FastRegisterFragment fastRegisterFragment, int id) {
        this.id = id;
        this.fragment = fastRegisterFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                MyAccountUI myAccountUI = (MyAccountUI) obj;
                // A null account leaves the item as it was, and the loading indicator stays on
                // because showLoading(false) is skipped as well.
                if (myAccountUI != null) {
                    FastRegisterFragment fastRegisterFragment = this.fragment;
                    ItemFastRegister itemFastRegister = fastRegisterFragment.binding.fastRegisterItem;
                    // Enabled is the inverse of the disabled flag, so a disabled verified button
                    // gives an item that cannot be used.
                    itemFastRegister.setEnable(!myAccountUI.isDisabledVerifiedButton());
                    // Both conditions must hold: an account that wants the button visible still
                    // gets it hidden while verification is switched off in AppConfig.
                    ViewUtils.setVisible(itemFastRegister, myAccountUI.isVisibleVerifiedButton() && AppConfig.isVerificationEnabled());
                    itemFastRegister.setExternalAccountInfo(myAccountUI.getExternalAccountInfo());
                    fastRegisterFragment.showLoading(false);
                }
                return UnitValue.VALUE;
            case 1:
                // This branch ignores its argument and only turns the loading indicator off.
                this.fragment.showLoading(false);
                return UnitValue.VALUE;
            case 2:
                RegisterExternallyUI registerExternallyUI = (RegisterExternallyUI) obj;
                FastRegisterFragment fastRegisterFragment2 = this.fragment;
                fastRegisterFragment2.showLoading(false);
                FragmentActivity activity = fastRegisterFragment2.getActivity();
                if (activity != null) {
                    String str;
                    // A null UI object or a null URL both fall back to an empty string, so
                    // LinkFormatter.format always receives a non-null value.
                    if (registerExternallyUI == null || (str = registerExternallyUI.getUrl()) == null) {
                        str = "";
                    }
                    // The id-4 instance passed here is what later receives this browser's events
                    // and refreshes the wallet when the browser closes.
                    BrowserLauncher.open(activity, LinkFormatter.format(str), true, new FastRegisterCallback(fastRegisterFragment2, 4));
                }
                // Dismiss runs whether or not an activity was available, so the fragment closes
                // even when no browser was opened.
                fastRegisterFragment2.dismiss();
                return UnitValue.VALUE;
            case 3:
                FastRegisterFragment fastRegisterFragment3 = this.fragment;
                // Loading is cleared before the result is handled, and dismiss comes last so
                // handleResult still runs while the fragment is open.
                fastRegisterFragment3.showLoading(false);
                fastRegisterFragment3.handleResult((AuthResult) obj);
                fastRegisterFragment3.dismiss();
                return UnitValue.VALUE;
            default:
                // The argument is cast to BrowserEvent, so any other type throws
                // ClassCastException; only a BrowserClosed event triggers the refresh, and all
                // other events are ignored.
                if (((BrowserEvent) obj) instanceof BrowserClosed) {
                    ((MainViewModel) this.fragment.mainViewModel.getValue()).refreshWallet();
                }
                return UnitValue.VALUE;
        }
    }
}
