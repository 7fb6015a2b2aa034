package be.evvaria.meridianbet.core.usecase.model

/** Request to fetch and store the arena stream events, optionally only for the given event ids. */
data class FetchAndSaveArenaStreamEventsValue(val eventIds: List<Long>? = null)
