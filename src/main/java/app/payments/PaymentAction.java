/*
 * Runs PaymentFragment's no-argument actions, chosen by id: id 0 turns the loading indicator on,
 * and any other id opens the bank accounts screen.
 */
package app.payments;

import app.common.UnitValue;
import kotlin.jvm.functions.Function0;
import app.navigation.FragmentNavigator;
import app.ui.BankAccountFragment;

public final class PaymentAction implements Function0 {
    public final int id;
    public final PaymentFragment fragment;

    public PaymentAction(PaymentFragment paymentFragment, int id) {
        this.id = id;
        this.fragment = paymentFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.fragment.showLoading(true);
                return UnitValue.VALUE;
            default:
                FragmentNavigator navigator = this.fragment.navigator;
                // Each call creates and shows a new BankAccountFragment through the navigator's
                // fragment manager under the tag BANK_ACCOUNTS_FRAGMENT.
                new BankAccountFragment().show(navigator.fragmentManager, "BANK_ACCOUNTS_FRAGMENT");
                return UnitValue.VALUE;
        }
    }
}
