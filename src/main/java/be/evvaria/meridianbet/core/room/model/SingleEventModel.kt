package be.evvaria.meridianbet.core.room.model

/** One event with its games, as loaded for the single-event screen. */
data class SingleEventModel(val eventModel: EventModel?, val games: List<Any>)
