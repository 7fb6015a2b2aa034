/*
 * Builds the list of games to show by cutting the captured game list to a page-based limit and,
 * when providers are selected, dropping games whose provider is not among them. All inputs are
 * captured at construction. invoke reads the limit from the mutable state on each call, so a later
 * change to the limit shows up on the next call.
 */
package app.ui.shared;

import be.evvaria.meridianbet.core.modelui.casinotournaments.GameUI;
import be.evvaria.meridianbet.core.modelui.casinotournaments.ProviderUI;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class CasinoGameFilter implements Function0 {
    /**
     * Selects a branch in invoke; the case 0 and default branches run identical steps, so any
     * value gives the same result.
     */
    public final int mode;
    /**
     * Elements are cast to ProviderUI in invoke; an empty list means no provider filter is
     * applied.
     */
    public final List providerIds;
    public final List games;
    /**
     * Holds a Number, read as a count of pages of 50 games each.
     */
    public final MutableState limitState;

    public CasinoGameFilter(List providerIds, List games, MutableState limitState, int mode) {
        this.mode = mode;
        this.providerIds = providerIds;
        this.games = games;
        this.limitState = limitState;
    }

    // Takes the first (limit * 50) games; when providers are selected, keeps only games from those providers.
    @Override
    public final Object invoke() {
        List filteredGames;
        switch (this.mode) {
            case 0: {
                List list = this.providerIds;
                if (!list.isEmpty()) {
                    // The limit is applied before the provider filter, so the result can hold
                    // fewer than limit * 50 games: with limit 2 only the first 100 games are
                    // checked, and if 30 of them match, 30 are returned.
                    Iterable limitedGames = CollectionsKt.take(this.games, ((Number) this.limitState.getValue()).intValue() * 50);
                    filteredGames = new ArrayList();
                    for (Object obj : limitedGames) {
                        GameUI gameUI = (GameUI) obj;
                        List<ProviderUI> providers = list;
                        // The id list is rebuilt for every game; collectionSizeOrDefault presizes
                        // it to the provider count.
                        ArrayList providerIdList = new ArrayList(CollectionsKt.collectionSizeOrDefault(providers, 10));
                        for (ProviderUI providerUI : providers) {
                            providerIdList.add(Integer.valueOf(providerUI.getProviderId()));
                        }
                        if (providerIdList.contains(gameUI.getCasinoProviderId())) {
                            filteredGames.add(obj);
                        }
                    }
                } else {
                    // A limit of 0 gives an empty list, and a negative product makes take throw
                    // IllegalArgumentException.
                    filteredGames = CollectionsKt.take(this.games, ((Number) this.limitState.getValue()).intValue() * 50);
                }

                return filteredGames;
            }
            default: {
                List list = this.providerIds;
                if (!list.isEmpty()) {
                    Iterable limitedGames = CollectionsKt.take(this.games, ((Number) this.limitState.getValue()).intValue() * 50);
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
                    filteredGames = CollectionsKt.take(this.games, ((Number) this.limitState.getValue()).intValue() * 50);
                }

                return filteredGames;
            }
        }
    }
}
