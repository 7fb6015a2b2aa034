/*
 * Click handler for a LimitNotSetDialog. Mode 0 dismisses the dialog, then shows a new
 * CartViewModel through the fragment manager of the dialog's navigator, tagged
 * PERSONAL_LIMIT_TRANSACTIONS. Any other mode only dismisses the dialog.
 */
package app.dialog;

import android.view.View;

import app.navigation.FragmentNavigator;

import limitdialogs.CartViewModel;

public final class PersonalLimitClickListener implements View.OnClickListener {
    public final int mode;
    public final LimitNotSetDialog owner;

    public PersonalLimitClickListener(LimitNotSetDialog limitNotSetDialog, int i) {
        this.mode = i;
        this.owner = limitNotSetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                LimitNotSetDialog limitNotSetDialog = this.owner;
                // Dismiss is requested first, so the new view is shown after this dialog has
                // already been told to close.
                limitNotSetDialog.dismiss();
                FragmentNavigator fragmentNavigator = limitNotSetDialog.navigator;
                if (fragmentNavigator == null) {
                    fragmentNavigator = null;
                }
                new CartViewModel().show(fragmentNavigator.fragmentManager, "PERSONAL_LIMIT_TRANSACTIONS");
                break;
            default:
                this.owner.dismiss();
                break;
        }
    }
}
