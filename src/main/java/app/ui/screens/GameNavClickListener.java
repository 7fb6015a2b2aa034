/*
 * Handles a click by the type code fixed at construction, acting on the host FragmentComponent.
 * Type 0 posts a SelectRange event built from the host's selected index and
 * AccountFragment.DEFAULT_RANGE. Type 1 posts OpenRight and then asks the host's navigation helper
 * to open the right side. Any other type sends a back press to the host activity.
 */
package app.ui.screens;

import android.view.View;

import androidx.activity.ComponentActivity;

import be.evvaria.meridianbet.ui.HomeActivity;

import shared.AccountFragment;

public final class GameNavClickListener implements View.OnClickListener {
    public final int type;
    public final FragmentComponent host;

    public GameNavClickListener(FragmentComponent fragmentComponent, int type) {
        this.type = type;
        this.host = fragmentComponent;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.host.postEvent(new actions.SelectRange(this.host.selectedIndex, AccountFragment.DEFAULT_RANGE));
                return;
            case 1:
                this.host.postEvent(actions.OpenRight.INSTANCE);
                // The OpenRight event has already been posted by this point, so it still goes out
                // when there is no navigation helper; only the openRight call is skipped.
                HomeActivity navigationHelper = this.host.getNavigationHelper();
                if (navigationHelper != null) {
                    navigationHelper.openRight();
                    return;
                }
                return;
            default:
                ComponentActivity activity = this.host.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
        }
    }
}
