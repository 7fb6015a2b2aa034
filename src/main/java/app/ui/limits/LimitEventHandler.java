/*
 * Function1 callback for the limits screen whose mode picks one of two jobs. Mode 0 takes a
 * MyAccountSelectedEvent and, by its item id, opens a new limit dialog through the fragment's
 * navigator under a fixed fragment-manager tag. Any other mode takes a list and hands it to the
 * screen's RecyclerView adapter when that adapter is a LimitsAdapter. Both paths return
 * Unit.INSTANCE.
 */
package app.ui.limits;

import accountlimits.LimitsAdapter;
import accountlimits.MyAccountSelectedEvent;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import base.BaseFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

import limitdialogs.CartViewModel;
import limitdialogs.CheckInViewModel;
import limitdialogs.DataSource;
import limitdialogs.ExclusionLimitDialog;
import limitdialogs.SetDefaultLimitHandler;

import app.navigation.FragmentNavigator;

public final class LimitEventHandler implements Function1 {
    /**
     * 0 handles menu-item selections; any other value handles list updates.
     */
    public final int mode;
    public final LimitsFragment fragment;

    public LimitEventHandler(LimitsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The cast requires a MyAccountSelectedEvent; any other argument throws
                // ClassCastException.
                int i = ((MyAccountSelectedEvent) obj).itemId;
                BaseFragment limitsFragment = this.fragment;
                // Ids 1020, 1021, 1022, 1023 and 1026 each open one dialog; any other id, 1024 and
                // 1025 included, matches no case and shows nothing.
                switch (i) {
                    case 1020:
                        // The navigator must be set before events arrive, because getClass on a
                        // null navigator throws NullPointerException.
                        FragmentNavigator fragmentNavigator = limitsFragment.navigator;
                        if (fragmentNavigator == null) {
                            fragmentNavigator = null;
                        }
                        fragmentNavigator.getClass();
                        // A fresh dialog is built on each selection, and the tag names it in the
                        // navigator's fragment manager.
                        new CartViewModel().show(fragmentNavigator.fragmentManager, "PERSONAL_LIMIT_TRANSACTIONS");
                        break;
                    case 1021:
                        FragmentNavigator fragmentNavigator2 = limitsFragment.navigator;
                        if (fragmentNavigator2 == null) {
                            fragmentNavigator2 = null;
                        }
                        fragmentNavigator2.getClass();
                        new ExclusionLimitDialog().show(fragmentNavigator2.fragmentManager, "PERSONAL_LIMIT_EXCLUSION");
                        break;
                    case 1022:
                        FragmentNavigator fragmentNavigator3 = limitsFragment.navigator;
                        if (fragmentNavigator3 == null) {
                            fragmentNavigator3 = null;
                        }
                        fragmentNavigator3.getClass();
                        new SetDefaultLimitHandler().show(fragmentNavigator3.fragmentManager, "PERSONAL_LIMIT_SESSION_DURATION");
                        break;
                    case 1023:
                        FragmentNavigator fragmentNavigator4 = limitsFragment.navigator;
                        if (fragmentNavigator4 == null) {
                            fragmentNavigator4 = null;
                        }
                        fragmentNavigator4.getClass();
                        new DataSource().show(fragmentNavigator4.fragmentManager, "PERSONAL_LIMIT_AVAILABILITY_PERIOD");
                        break;
                    case 1026:
                        FragmentNavigator fragmentNavigator5 = limitsFragment.navigator;
                        if (fragmentNavigator5 == null) {
                            fragmentNavigator5 = null;
                        }
                        fragmentNavigator5.getClass();
                        new CheckInViewModel().show(fragmentNavigator5.fragmentManager, "PERSONAL_LIMIT_PAUSE");
                        break;
                }
                return Unit.INSTANCE;
            default:
                // The cast requires a List; any other argument throws ClassCastException.
                List list = (List) obj;
                // binding.list must be a RecyclerView for this cast to succeed.
                RecyclerView.Adapter adapter = ((RecyclerView) this.fragment.binding.list).getAdapter();
                LimitsAdapter limitsAdapter = null;
                // When no adapter is set yet, or it is of another type, the list is dropped
                // without an error.
                if (adapter instanceof LimitsAdapter) {
                    limitsAdapter = (LimitsAdapter) adapter;
                }
                // submitList lets ListAdapter diff the new list against the current one.
                if (limitsAdapter != null) {
                    ((ListAdapter) limitsAdapter).submitList(list);
                }
                return Unit.INSTANCE;
        }
    }
}
