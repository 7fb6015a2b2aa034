/*
 * Handles clicks on the payment form, with the id choosing the action. Id 0 is submit: it is
 * guarded by the fragment's submitInProgress flag, launches a suspend task in the fragment's
 * lifecycle scope, and hides the keyboard. It then takes the first matching path among the
 * check-in flow, an external-auth id-token lookup, and a direct submit. Ids 1 and 2 dismiss the
 * fragment. Any other id fills the amount field with the largest amount the user may enter.
 */
package app.payments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.cashout.SuspendTaskRunner;
import app.config.AppConfig;
import app.databinding.SelectionGroupPlaceholderBinding;
import app.format.DateFormatter;
import app.coroutines.CoroutineLauncher;
import session.SessionState;
import views.ViewUtils;
import app.viewmodel2.ActionsViewModel;
import app.viewmodel2.CheckInViewModel;

import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI;
import be.evvaria.meridianbet.core.usecase.model.StartCheckInFlowModel;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget;

public final class PaymentClickListener implements View.OnClickListener {
    public final int id;
    public final PaymentFragment fragment;

    public PaymentClickListener(PaymentFragment paymentFragment, int id) {
        this.id = id;
        this.fragment = paymentFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                PaymentFragment paymentFragment = this.fragment;
                // The flag is set before any work and is not cleared in this class, so later taps
                // do nothing until other code resets it.
                if (!paymentFragment.submitInProgress) {
                    paymentFragment.submitInProgress = true;
                    // Running in the lifecycle scope cancels the task when the fragment's
                    // lifecycle ends.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(paymentFragment), null, null, new SuspendTaskRunner(12, paymentFragment, null), 3);
                    View rootView = paymentFragment.getView();
                    // The keyboard is hidden only when both the root view and the activity exist.
                    if (rootView != null) {
                        FragmentActivity activity = paymentFragment.getActivity();
                        if (activity != null) {
                            ViewUtils.hideKeyboard(activity, rootView);
                        }
                    }
                    // Check-in is tested first, so when it is configured the external-auth branch
                    // is never reached, even for a logged-in user.
                    if (AppConfig.fastRegisterChecks.contains(FastRegisterCheckUI.CheckInRegisterUI.INSTANCE)) {
                        paymentFragment.showLoading(true);
                        CheckInViewModel checkInViewModel = (CheckInViewModel) paymentFragment.checkInViewModel.getValue();
                        Long userId = SessionState.userId;
                        String userIdText;
                        // The session user id becomes a decimal string, so 42L gives "42"; with no
                        // user id the model gets an empty string.
                        checkInViewModel.startCheckInFlow(new StartCheckInFlowModel("meridianbet-br-self", (userId == null || (userIdText = String.valueOf(userId.longValue())) == null) ? "" : userIdText, null, 4, null));
                        return;
                    } else if (AppConfig.isExternalAuthEnabled() && SessionState.loggedIn) {
                        paymentFragment.showLoading(true);
                        ActionsViewModel actionsViewModel = (ActionsViewModel) paymentFragment.actionsViewModel.getValue();
                        actionsViewModel.loadSearch("idtoken");
                        return;
                    } else {
                        paymentFragment.submit();
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                this.fragment.dismiss();
                return;
            case 2:
                this.fragment.dismiss();
                return;
            default:
                PaymentFragment paymentFragment2 = this.fragment;
                // A maxAmount of zero or less means no cap, so the balance is used. Otherwise the
                // smaller of the two is used: a max of 100 with a balance of 250 gives 100.
                double amount = paymentFragment2.maxAmount;
                // When amounts are not decimal, the int cast truncates, so 120.75 is shown as
                // "120"; otherwise formatAmount renders the value.
                if (amount <= 0.0d) {
                    amount = paymentFragment2.balance;
                } else {
                    double balance = paymentFragment2.balance;
                    if (balance < amount) {
                        amount = balance;
                    }
                }
                ((PaymentAmountRowWidget) ((SelectionGroupPlaceholderBinding) paymentFragment2.binding.amountSection).amountRow)
                        .setText(paymentFragment2.decimalAmounts ? DateFormatter.formatAmount(amount) : String.valueOf((int) amount));
                return;
        }
    }
}
