/*
 * Supplies the four pages of a pager hosted by a KeypadHandler, using the handler's child fragment
 * manager and lifecycle. Position 0 shows a MissionsListFragment, position 1 a CasinoFragment that
 * receives both ReloadAction callbacks, position 2 a RewardsFragment and position 3 a
 * ReferralFragment.
 */
package ui.missions;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import vi.MissionsListFragment;

import app.ui.base.ReferralFragment;

import app.casino4.CasinoFragment;

import ui.RewardsFragment;

public final class MissionsPagerAdapter extends FragmentStateAdapter {
    public final ReloadAction firstAction;
    public final ReloadAction secondAction;

    public MissionsPagerAdapter(KeypadHandler keypadHandler, ReloadAction reloadAction, ReloadAction reloadAction2) {
        super(keypadHandler.getChildFragmentManager(), keypadHandler.getLifecycle());
        this.firstAction = reloadAction;
        this.secondAction = reloadAction2;
    }

    @Override
    public final Fragment createFragment(int position) {
        if (position != 0) {
            if (position != 1) {
                if (position == 2) {
                    return new RewardsFragment();
                }
                if (position != 3) {
                    // FragmentStateAdapter only asks for positions below getItemCount, so with 4
                    // pages this fallback for positions above 3 is not reached.
                    return new MissionsListFragment();
                }
                return new ReferralFragment();
            }
            CasinoFragment casinoFragment = new CasinoFragment();
            // Only the casino page receives the reload callbacks, and both are set before the
            // fragment is handed back to the adapter.
            casinoFragment.secondAction = this.secondAction;
            casinoFragment.firstAction = this.firstAction;
            return casinoFragment;
        }
        return new MissionsListFragment();
    }

    @Override
    public final int getItemCount() {
        // Must stay in step with the positions that createFragment handles.
        return 4;
    }
}
