/*
 * Handles a click through the host ConfigManager's navigator. Types 0, 1 and 2 behave the same
 * way: each shows the keno balls for the host's gameId and drawId, passing along the clicked
 * view's tag. Any other type opens the keno-other screen.
 */
package app.ui.screens;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.navigation.FragmentNavigator;

public final class TagClickListener implements View.OnClickListener {
    public final int type;
    public final ConfigManager host;

    public TagClickListener(ConfigManager configManager, int type) {
        this.type = type;
        this.host = configManager;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.host.navigator.showKenoBalls(this.host.gameId, this.host.drawId, view.getTag());
                return;
            case 1:
                this.host.navigator.showKenoBalls(this.host.gameId, this.host.drawId, view.getTag());
                return;
            case 2:
                this.host.navigator.showKenoBalls(this.host.gameId, this.host.drawId, view.getTag());
                return;
            default:
                FragmentNavigator navigator = this.host.navigator;
                view.getTag();
                // Looks up a fragment already registered under KENO_OTHER_FRAGMENT and reuses it.
                // A new KenoOtherFragment is created only when none is found, so repeated clicks
                // keep one instance under that tag.
                Fragment existing = navigator.fragmentManager.findFragmentByTag("KENO_OTHER_FRAGMENT");
                FragmentNavigator.showFragment$default(navigator, existing == null ? new KenoOtherFragment() : existing, "KENO_OTHER_FRAGMENT", true, 8);
                return;
        }
    }
}
