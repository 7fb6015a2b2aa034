package be.evvaria.meridianbet.core.room.model

/** A position of an event (name and its selections' names). */
data class EventPosition(val name: String, val selectionsName: String)
