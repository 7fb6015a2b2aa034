/*
 * Handles a click on a ProfileDialog button. Type 0 only dismisses; any other type calls onConfirm
 * on the dialog's view model first and then dismisses.
 */
package account;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final int switching_field;
    public final ProfileDialog dialog;

    public DialogButtonListener(ProfileDialog profileDialog, int dialog_button_type) {
        this.switching_field = dialog_button_type;
        this.dialog = profileDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                ProfileDialog profileDialog = this.dialog;
                profileDialog.getViewModel().onConfirm();
                profileDialog.dismiss();
                return;
        }
    }
}
