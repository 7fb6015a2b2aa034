/*
 * Click listener for DonationDialog whose $r8$classId picks the action: 0 dismisses the dialog, 1
 * to 3 fill the amount input with preset amounts 0 to 2, and any other id fills preset 3. Each
 * preset branch first reports the clicked view's tag to onPresetClicked, then writes the amount.
 */
package app.donations;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.InputRowWidget;

public final class DialogClickHandler implements View.OnClickListener {
    public final int $r8$classId;
    public final DonationDialog this$0;

    public DialogClickHandler(DonationDialog donationDialog, int i) {
        this.$r8$classId = i;
        this.this$0 = donationDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                this.this$0.dismiss();
                break;
            case 1:
                // The tag goes to onPresetClicked before the input is written, so the value set on
                // amountInput is applied after whatever onPresetClicked does.
                this.this$0.onPresetClicked(view.getTag());
                InputRowWidget.setValue((InputRowWidget) this.this$0.binding.amountInput, this.this$0.presetAmount(0));
                break;
            case 2:
                this.this$0.onPresetClicked(view.getTag());
                InputRowWidget.setValue((InputRowWidget) this.this$0.binding.amountInput, this.this$0.presetAmount(1));
                break;
            case 3:
                this.this$0.onPresetClicked(view.getTag());
                InputRowWidget.setValue((InputRowWidget) this.this$0.binding.amountInput, this.this$0.presetAmount(2));
                break;
            // The default covers every id above 3 and every negative id, so id 7 also fills preset
            // 3.
            default:
                this.this$0.onPresetClicked(view.getTag());
                InputRowWidget.setValue((InputRowWidget) this.this$0.binding.amountInput, this.this$0.presetAmount(3));
                break;
        }
    }
}
