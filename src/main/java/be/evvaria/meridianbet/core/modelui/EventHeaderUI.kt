package be.evvaria.meridianbet.core.modelui

/** A header row of an events list. */
data class EventHeaderUI(override val uuid: String, val name: String) : EventUI()
