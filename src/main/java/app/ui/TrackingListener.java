/*
 * Dispatches clicks for many unrelated screens through one listener class. The host is stored as a
 * plain Object and each mode casts it to the type that mode expects, so a host of the wrong type
 * for its mode throws ClassCastException on click. Several modes close a dialog or fragment.
 * Others pass a confirm or selection token to a callback, hand the click to a Google Pay handler,
 * clear a donations list, or invoke a notification callback.
 */
package app.ui;

import android.view.View;

import account.fastlogin.FastLoginFragment;
import app.casino.PromotionHost;
import app.casino.PromotionSelected;
import app.donations.DonationsDialogFragment;
import app.donations.adapter.DonationsListAdapter;
import app.limit.ui.LimitIntroAction;
import app.limit.ui.LimitIntroConfirm;
import app.limit.ui.SetLimitIntroDialog;
import app.notifications.NotificationCallback;
import app.ui.limits.LimitsFragment;

import com.monri.android.google_pay.GooglePayHandler;

import kotlin.jvm.functions.Function1;

public final class TrackingListener implements View.OnClickListener {
    /**
     * Its real type must match mode, because each case casts it without checking.
     */
    public final Object host;
    public final int mode;

    public TrackingListener(Object host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object target = this.host;
        switch (mode) {
            case 0:
                ((ActivityOwner) target).dismiss();
                return;
            case 1:
                ((MyAccountDialog) target).dismiss();
                return;
            case 2:
                LimitIntroAction limitIntroAction = (LimitIntroAction) target;
                Function1 callback = limitIntroAction.callback;
                // A missing callback turns the confirm click into a no-op instead of a crash.
                if (callback != null) {
                    callback.invoke(LimitIntroConfirm.INSTANCE);
                }
                return;
            case 3:
                ((SetLimitIntroDialog) target).dismiss();
                return;
            case 4:
                GooglePayHandler.b((GooglePayHandler) target, view);
                return;
            case 5:
                ((PromotionHost) target).callback.invoke(PromotionSelected.INSTANCE);
                return;
            case 6:
                ((DonationsDialogFragment) target).dismiss();
                return;
            case 7:
                ((LimitsFragment) target).dismiss();
                return;
            case 8:
                ((DonationsListAdapter) target).clear();
                return;
            case 9:
                FastLoginFragment fastLoginFragment = (FastLoginFragment) target;
                // With an account selected, a click only clears the selection. With none selected,
                // it dismisses the fragment, so leaving from a selection takes two clicks.
                if (fastLoginFragment.selectedAccount != null) {
                    fastLoginFragment.selectedAccount = null;
                    fastLoginFragment.updateSelectedAccount(null);
                    return;
                }
                fastLoginFragment.dismiss();
                return;
            case 10:
                ((NotificationCallback) target).invoke();
                return;
            case 11:
                ((NotificationCallback) target).invoke();
                return;
            case 12:
                ((NotificationCallback) target).invoke();
                return;
            // Modes 10, 11, 12 and every value outside 0 to 12 do the same thing: invoke the
            // notification callback.
            default:
                ((NotificationCallback) target).invoke();
                return;
        }
    }
}
