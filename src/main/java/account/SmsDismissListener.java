/*
 * Dismisses the held SmsVerificationDialog on click. Kind 0 and the default branch both call
 * dismiss, so every kind behaves the same.
 */
package account;

import android.view.View;

public final class SmsDismissListener implements View.OnClickListener {
    public final SmsVerificationDialog dialog;
    public final int kind;

    public SmsDismissListener(SmsVerificationDialog smsVerificationDialog, int kind) {
        this.kind = kind;
        this.dialog = smsVerificationDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
