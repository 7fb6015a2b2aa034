/*
 * Dismisses the held ResetPasswordDialog on click. Kind 0 and the default branch both call
 * dismiss, so every kind behaves the same.
 */
package account;

import android.view.View;

public final class SignInDismissListener implements View.OnClickListener {
    public final ResetPasswordDialog dialog;
    public final int kind;

    public SignInDismissListener(ResetPasswordDialog resetPasswordDialog, int kind) {
        this.kind = kind;
        this.dialog = resetPasswordDialog;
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
