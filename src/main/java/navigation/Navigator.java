package navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.navigation.FragmentNavigator;

/**
 * The screen navigator under the name the racing race list (app.galvebex.ConfigManager) uses: the
 * main activity's {@link FragmentNavigator}, with its fragment manager and its showFragment in the
 * static form (mask bit 8: addToBackStack given).
 */
public final class Navigator {
    public final FragmentNavigator navigator;
    public final FragmentManager fragmentManager;

    public Navigator(FragmentNavigator navigator) {
        this.navigator = navigator;
        this.fragmentManager = navigator.fragmentManager;
    }

    public static void showFragment(Navigator navigator, Fragment fragment, String tag, boolean addToBackStack, int mask) {
        navigator.navigator.showFragment(fragment, tag, addToBackStack);
    }
}
