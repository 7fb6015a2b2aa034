/*
 * Handles a click by sending the SportFragment's navigator to one of two screens, chosen by the
 * int given at construction. Value 0 opens the region view for the fragment's region and sport.
 * Any other value opens the sport dialog with the fragment's sport, region and outright flag.
 * Those fragment fields are read when the click happens, not at construction, so later changes on
 * the fragment are seen.
 */
package app.region.sport;

import android.view.View;

import app.navigation.FragmentNavigator;

public final class FilterClickListener implements View.OnClickListener {
    public final SportFragment fragment;
    /**
     * Only 0 has its own branch; every other value runs the default branch.
     */
    public final int switching_field;

    public FilterClickListener(SportFragment sportFragment, int i) {
        this.switching_field = i;
        this.fragment = sportFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                SportFragment sportFragment = this.fragment;
                FragmentNavigator fragmentNavigator = sportFragment.navigator;
                if (fragmentNavigator == null) {
                    fragmentNavigator = null;
                }
                fragmentNavigator.showRegion(sportFragment.regionId, sportFragment.sportId, false);
                return;
            default:
                SportFragment sportFragment2 = this.fragment;
                FragmentNavigator fragmentNavigator2 = sportFragment2.navigator;
                if (fragmentNavigator2 == null) {
                    fragmentNavigator2 = null;
                }
                // Note the argument order: sport before region here, while showRegion above takes
                // region first.
                fragmentNavigator2.showSportDialog(sportFragment2.sportId, sportFragment2.regionId, "", sportFragment2.onlyOutright, true);
                return;
        }
    }
}
