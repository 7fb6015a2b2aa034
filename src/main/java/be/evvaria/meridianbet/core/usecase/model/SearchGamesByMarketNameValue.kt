package be.evvaria.meridianbet.core.usecase.model

/** Search of the games of one event by market name. */
data class SearchGamesByMarketNameValue(val eventId: Long, val query: String)
