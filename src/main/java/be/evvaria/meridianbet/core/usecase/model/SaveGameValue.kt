package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.room.model.EventModel

/** The games of one event to store. */
data class SaveGameValue(val games: List<Any>, val eventModel: EventModel?)
