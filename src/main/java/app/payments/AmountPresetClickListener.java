/*
 * Turns taps on the four amount-preset buttons into an amount entry on the payment form. Each tap
 * marks the clicked view's tag as the selected preset, then writes PaymentFragment.presetAmount
 * for that preset's index into the amount row as text.
 */
package app.payments;

import android.view.View;

import app.databinding.SelectionGroupPlaceholderBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget;

import java.util.List;

/**
 * The id doubles as the preset index: ids 0, 1 and 2 map to themselves, and any other id maps to
 * index 3.
 */
public final class AmountPresetClickListener implements View.OnClickListener {
    public final int id;
    public final PaymentFragment fragment;
    /**
     * This raw list is passed unchanged to PaymentFragment.presetAmount along with the index; this
     * class never reads it itself.
     */
    public final List amounts;

    public AmountPresetClickListener(PaymentFragment paymentFragment, List list, int id) {
        this.id = id;
        this.fragment = paymentFragment;
        this.amounts = list;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                // The clicked view's tag identifies the preset, so every preset button needs its
                // tag set before it is clicked.
                Object tag = view.getTag();
                PaymentFragment paymentFragment = this.fragment;
                // The selection is updated before the text is written; String.valueOf renders
                // whatever presetAmount returns, so an integer 50 would appear as "50".
                paymentFragment.selectPreset(tag);
                ((PaymentAmountRowWidget) ((SelectionGroupPlaceholderBinding) paymentFragment.binding.amountSection).amountRow)
                        .setText(String.valueOf(PaymentFragment.presetAmount(0, this.amounts)));
                return;
            case 1:
                Object tag2 = view.getTag();
                PaymentFragment paymentFragment2 = this.fragment;
                paymentFragment2.selectPreset(tag2);
                ((PaymentAmountRowWidget) ((SelectionGroupPlaceholderBinding) paymentFragment2.binding.amountSection).amountRow)
                        .setText(String.valueOf(PaymentFragment.presetAmount(1, this.amounts)));
                return;
            case 2:
                Object tag3 = view.getTag();
                PaymentFragment paymentFragment3 = this.fragment;
                paymentFragment3.selectPreset(tag3);
                ((PaymentAmountRowWidget) ((SelectionGroupPlaceholderBinding) paymentFragment3.binding.amountSection).amountRow)
                        .setText(String.valueOf(PaymentFragment.presetAmount(2, this.amounts)));
                return;
            // This branch covers id 3 and every unexpected id, so all of them write the fourth
            // preset.
            default:
                Object tag4 = view.getTag();
                PaymentFragment paymentFragment4 = this.fragment;
                paymentFragment4.selectPreset(tag4);
                ((PaymentAmountRowWidget) ((SelectionGroupPlaceholderBinding) paymentFragment4.binding.amountSection).amountRow)
                        .setText(String.valueOf(PaymentFragment.presetAmount(3, this.amounts)));
                return;
        }
    }
}
