/*
 * Handles clicks on the bets screen's tab and scan controls. The type given at construction
 * decides what each listener instance does. Types 0 and 1 hide the filter layout, clear the
 * filters and refresh the list for that tab. Type 2 returns to tab 0 with filters reset and the
 * filter group enabled. Types 3 to 6 switch to tabs 1 to 4 and ask the view model for report
 * tickets using the current filters. Any other type starts the barcode scan path, which checks for
 * a camera first and then for the camera permission.
 */
package app.evtavio.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import be.evvaria.meridianbet.common.R;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

import app.navigation.FragmentNavigator;

import views.ViewUtils;

public final class BetsTabClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 to 6 have their own cases, so every other value,
     * negative ones included, takes the scanner path.
     */
    public final int type;
    public final EvtaVioFragment fragment;

    public BetsTabClickListener(EvtaVioFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        boolean hasCamera = false;
        switch (this.type) {
            case 0:
                ((ConstraintLayout) this.fragment.binding.filterLayout).setVisibility(View.GONE);
                this.fragment.resetFilters();
                // Cases 0 and 1 differ only in the tab index written here.
                this.fragment.selectedTab = 0;
                this.fragment.refreshList(true);
                return;
            case 1:
                ((ConstraintLayout) this.fragment.binding.filterLayout).setVisibility(View.GONE);
                this.fragment.resetFilters();
                this.fragment.selectedTab = 1;
                this.fragment.refreshList(true);
                return;
            case 2:
                // Unlike cases 0 and 1, this leaves the filter layout alone and re-enables the
                // filter group further down.
                this.fragment.setTab(0);
                this.fragment.resetFilters();
                ((SegmentedButtonGroup) this.fragment.binding.sortGroup).e(0, false);
                ((SegmentedButtonGroup) this.fragment.binding.filterGroup).e(0, false);
                ViewUtils.setEnabled((SegmentedButtonGroup) this.fragment.binding.filterGroup, true);
                this.fragment.selectedTab = 0;
                this.fragment.refreshList(true);
                return;
            case 3:
                this.fragment.setTab(1);
                // Report tabs clear only the selection, not the filters, so currentFilters() still
                // carries the active filters; the report index equals the tab index, e.g. case 3
                // sets tab 1 and requests report 1.
                this.fragment.resetSelection();
                this.fragment.getViewModel().requestReportTickets(1, this.fragment.currentFilters());
                return;
            case 4:
                this.fragment.setTab(2);
                this.fragment.resetSelection();
                this.fragment.getViewModel().requestReportTickets(2, this.fragment.currentFilters());
                return;
            case 5:
                this.fragment.setTab(3);
                this.fragment.resetSelection();
                this.fragment.getViewModel().requestReportTickets(3, this.fragment.currentFilters());
                ((SegmentedButtonGroup) this.fragment.binding.filterGroup).setVisibility(View.GONE);
                return;
            case 6:
                this.fragment.setTab(4);
                this.fragment.resetSelection();
                this.fragment.getViewModel().requestReportTickets(4, this.fragment.currentFilters());
                ((SegmentedButtonGroup) this.fragment.binding.filterGroup).setVisibility(View.GONE);
                return;
            default:
                Context it = this.fragment.getContext();
                if (it != null) {
                    PackageManager pack = it.getPackageManager();
                    if (pack != null) {
                        // A null context or package manager leaves hasCamera false, so a detached
                        // fragment reports no camera instead of failing.
                        hasCamera = pack.hasSystemFeature("android.hardware.camera");
                    }
                }
                if (!hasCamera) {
                    this.fragment.showMessage(this.fragment.stringOf(R.string.no_camera));
                    return;
                } else {
                    FragmentActivity activity = this.fragment.getActivity();
                    // A null activity counts as not granted (0 is
                    // PackageManager.PERMISSION_GRANTED); either way this click only asks for the
                    // permission with request code 88 and does not scan.
                    if (!(activity != null && ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == 0)) {
                        this.fragment.requestPermissions(new String[]{"android.permission.CAMERA"}, 88);
                        return;
                    } else {
                        FragmentNavigator navigator = this.fragment.navigator;
                        navigator.scanBarcode();
                        return;
                    }
                }
        }
    }
}
