package app.viewmodel2

import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.core.modelui.casinotournaments.GameUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

/** Waits briefly, then publishes the games whose names contain [query], ignoring case. */
internal suspend fun filterGames(state: CasinoNavState, query: String) {
    // The wait acts as a debounce. A cancellation during it drops the search before any filtering
    // happens.
    delay(700L)
    val results2 = ArrayList<GameUI>()
    for (element in state.games) {
        val name = element.name
        // Locale.ROOT keeps matching independent of the device language. An empty query matches
        // every game.
        val locale = Locale.ROOT
        if (name.lowercase(locale).contains(query.lowercase(locale))) {
            results2.add(element)
        }
    }
    state.filteredGames.value = results2
}

/** Cancels a running search and starts a new one for [query]. */
internal suspend fun searchGames(state: CasinoNavState, query: String) {
    val previous = state.searchJob
    // cancelAndJoin waits until the old search has stopped, so it cannot overwrite filteredGames
    // after the new one starts.
    if (previous != null) {
        previous.cancelAndJoin()
    }
    state.searchJob = null
    state.searchJob = state.viewModelScope.launch(Dispatchers.IO) {
        filterGames(state, query)
    }
}
