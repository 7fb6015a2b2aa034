/*
 * Callbacks for ConfigManager. Type 0 opens the race carried by a ShowGalveBexEvent in
 * VirtualPlayRacingFragment; any other type takes a race list, hands it to the races list adapter
 * and posts it to the BettingViewModel.
 */
package app.galvebex;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ListAdapter;

import app.viewmodel2.BettingViewModel;

import be.evvaria.meridianbet.core.modelui.GalveBexUI;

import kotlin.Unit;
import navigation.Navigator;
import racinglist.RaceListAdapter;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GalveBexResultHandler implements Function1 {
    public final int type;
    public final ConfigManager fragment;

    public GalveBexResultHandler(ConfigManager fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0:
                {
                    ShowGalveBexEvent event = (ShowGalveBexEvent) o;
                    Navigator navigator = this.fragment.navigator;
                    if (navigator == null) {
                        navigator = null;
                    }
                    GalveBexUI race = event.galveBex;
                    // An existing fragment under this tag is reused and only its arguments are
                    // replaced, unless it is the one shown: replaced with itself it would keep the old race.
                    Fragment target = navigator.fragmentManager.findFragmentByTag("VIRTUAL_PLAY_RACING_FRAGMENT");
                    if (target == null || target.isAdded()) {
                        target = new VirtualPlayRacingFragment();
                    }
                    // The race id, subtype and start time travel as fragment arguments under the
                    // keys "id", "subtype" and "startTime", so whatever reads them needs those
                    // exact keys.
                    Bundle bundle = new Bundle();
                    bundle.putLong("id", race.getId());
                    bundle.putString("subtype", race.getSubtype());
                    bundle.putLong("startTime", race.getStartTime());
                    target.setArguments(bundle);
                    Navigator.showFragment(navigator, target, "VIRTUAL_PLAY_RACING_FRAGMENT", true, 8);
                    break;
                }
            default:
                {
                    // The list may be null; it is submitted and posted as is.
                    List list = (List) o;
                    ConfigManager fragment = this.fragment;
                    // A missing adapter skips the submit, but the list is still posted to
                    // virtualRacesLiveData. postValue hands it to the main thread, so if several
                    // lists are posted before that runs, observers get only the last one.
                    ListAdapter adapter = (RaceListAdapter) fragment.binding.racesList.getAdapter();
                    if (adapter != null) {
                        adapter.submitList(list);
                    }
                    ((BettingViewModel) fragment.viewModelLazy.getValue()).virtualRacesLiveData.postValue(list);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
