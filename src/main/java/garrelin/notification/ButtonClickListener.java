/*
 * Click handler for AuthDialog buttons, chosen by an integer code: code 0 dismisses the dialog,
 * and any other code passes NotificationAction.INSTANCE to the dialog's handleEvent.
 */
package garrelin.notification;

import inbox.NotificationAction;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final AuthDialog dialog;

    public ButtonClickListener(AuthDialog authDialog, int action) {
        this.action = action;
        this.dialog = authDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 is matched, so codes such as 1 or -1 both take the default branch.
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.handleEvent(NotificationAction.INSTANCE);
                break;
        }
    }
}
