package app.polling

import app.account.Analytics
import arena.ArenaEventStore
import app.bonus.BonusRepository
import favourites.FavouritesStore
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveArenaStreamEventsValue
import be.evvaria.meridianbet.core.usecase.model.FetchStandardByLeagueDeltaValue
import be.evvaria.meridianbet.core.usecase.model.FetchStandardDeltaValue
import com.google.android.gms.internal.measurement.m4_2
import kotlinx.coroutines.delay

// Polling loops that periodically re-fetch data through the owning object.
class DeltaSyncPoller(val owner: Any) : m4_2() {

    var active = false

    fun setLoading(loading: Boolean) { active = loading }

    // Periodically refresh the owning Analytics.
    suspend fun pollStreamLoop() {
        // Each loop casts the owner on every cycle, so the wrong owner type throws
        // ClassCastException on the first pass.
        while (true) {
            (owner as Analytics).refresh()
            delay(60_000L)
        }
    }

    // Periodically re-fetch bonuses for the owning BonusRepository.
    suspend fun pollStandardLoop() {
        while (true) {
            (owner as BonusRepository).loadBonuses()
            delay(30_000L)
        }
    }

    // Periodically re-fetch bonuses for the owning BonusRepository.
    suspend fun pollDeltaLoop() {
        while (true) {
            (owner as BonusRepository).loadBonuses()
            delay(30_000L)
        }
    }

    // Periodically refresh arena stream events for the owning ArenaEventStore.
    suspend fun saveArenaEvents(state: Long?) {
        while (true) {
            val store = owner as ArenaEventStore
            // The value is built but not passed to the store.
            FetchAndSaveArenaStreamEventsValue(if (state != null) listOf(state) else null)
            store.syncStream()
            delay(60_000L)
        }
    }

    // Periodically fetch the standard-by-league delta.
    suspend fun retryByLeague(state: FetchStandardByLeagueDeltaValue) {
        while (true) {
            (owner as FavouritesStore).fetchByLeague(state)
            delay(10_000L)
        }
    }

    // Periodically fetch the standard delta, after a short initial wait on each cycle.
    suspend fun retryDelta(state: FetchStandardDeltaValue) {
        while (true) {
            // The 1000 ms wait comes before each fetch, so cycles are 11000 ms apart and even the
            // first fetch is delayed.
            delay(1_000L)
            (owner as FavouritesStore).fetchDelta(state)
            delay(10_000L)
        }
    }
}
