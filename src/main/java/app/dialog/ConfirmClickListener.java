/*
 * Click handler for a VerificationNeededDialog. Mode 0 runs the dialog's resultCallback, if one is
 * set, and then dismisses the dialog. Every other mode only dismisses it.
 */
package app.dialog;

import android.view.View;

import app.payments.PaymentAction;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int mode;
    public final VerificationNeededDialog owner;

    public ConfirmClickListener(VerificationNeededDialog verificationNeededDialog, int i) {
        this.mode = i;
        this.owner = verificationNeededDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                VerificationNeededDialog verificationNeededDialog = this.owner;
                PaymentAction paymentAction = verificationNeededDialog.resultCallback;
                // A missing callback is skipped, so the dialog still closes when no action was
                // registered.
                if (paymentAction != null) {
                    paymentAction.invoke();
                }
                // The callback runs before dismiss, while the dialog is still showing.
                verificationNeededDialog.dismiss();
                break;
            default:
                this.owner.dismiss();
                break;
        }
    }
}
