/*
 * Filters the view model's games the same way: the first limit * 50 games are taken and, when
 * providers are selected, only those whose provider id is among them are kept. The games are
 * fetched from the view model on every invoke, so the result follows the view model's current list
 * rather than a list fixed at construction.
 */
package app.ui.shared;

import be.evvaria.meridianbet.core.modelui.casinotournaments.GameUI;
import be.evvaria.meridianbet.core.modelui.casinotournaments.ProviderUI;

import androidx.compose.runtime.MutableState;

import app.viewmodel2.CasinoNavState;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class CasinoGameFilterFromViewModel implements Function0 {
    /**
     * Chooses a branch in invoke; both branches are identical, so the mode has no effect on the
     * result.
     */
    public final int mode;
    /**
     * Cast to ProviderUI elements; when empty, the limited games are returned unfiltered.
     */
    public final List providerIds;
    public final CasinoNavState viewModel;
    /**
     * Its value is cast to Number; a limit of 3 allows up to 150 games before filtering.
     */
    public final MutableState limitState;

    public CasinoGameFilterFromViewModel(List providerIds, CasinoNavState casinoNavState, MutableState limitState, int mode) {
        this.mode = mode;
        this.providerIds = providerIds;
        this.viewModel = casinoNavState;
        this.limitState = limitState;
    }

    // Takes the first (limit * 50) games of the view model; when providers are selected, keeps only games from those providers.
    @Override
    public final Object invoke() {
        List filteredGames;
        switch (this.mode) {
            case 0: {
                List list = this.providerIds;
                if (!list.isEmpty()) {
                    // getGames() is cast to Iterable, so it must return an Iterable or the cast
                    // fails.
                    Iterable limitedGames = CollectionsKt.take((Iterable) this.viewModel.getGames(), ((Number) this.limitState.getValue()).intValue() * 50);
                    filteredGames = new ArrayList();
                    for (Object obj : limitedGames) {
                        GameUI gameUI = (GameUI) obj;
                        List<ProviderUI> providers = list;
                        // Each game rebuilds the provider id list, so the work grows as games
                        // times providers: 100 games and 5 providers make 500 id reads.
                        ArrayList providerIdList = new ArrayList(CollectionsKt.collectionSizeOrDefault(providers, 10));
                        for (ProviderUI providerUI : providers) {
                            providerIdList.add(Integer.valueOf(providerUI.getProviderId()));
                        }
                        if (providerIdList.contains(gameUI.getCasinoProviderId())) {
                            filteredGames.add(obj);
                        }
                    }
                } else {
                    // Without providers this is a plain take; a limit of 0 returns an empty list,
                    // and a negative product makes take throw IllegalArgumentException.
                    filteredGames = CollectionsKt.take((Iterable) this.viewModel.getGames(), ((Number) this.limitState.getValue()).intValue() * 50);
                }

                return filteredGames;
            }
            default: {
                List list = this.providerIds;
                if (!list.isEmpty()) {
                    Iterable limitedGames = CollectionsKt.take((Iterable) this.viewModel.getGames(), ((Number) this.limitState.getValue()).intValue() * 50);
                    filteredGames = new ArrayList();
                    for (Object obj : limitedGames) {
                        GameUI gameUI = (GameUI) obj;
                        List<ProviderUI> providers = list;
                        ArrayList providerIdList = new ArrayList(CollectionsKt.collectionSizeOrDefault(providers, 10));
                        for (ProviderUI providerUI : providers) {
                            providerIdList.add(Integer.valueOf(providerUI.getProviderId()));
                        }
                        if (providerIdList.contains(gameUI.getCasinoProviderId())) {
                            filteredGames.add(obj);
                        }
                    }
                } else {
                    filteredGames = CollectionsKt.take((Iterable) this.viewModel.getGames(), ((Number) this.limitState.getValue()).intValue() * 50);
                }

                return filteredGames;
            }
        }
    }
}
