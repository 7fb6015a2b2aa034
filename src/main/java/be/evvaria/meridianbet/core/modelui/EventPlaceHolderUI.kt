package be.evvaria.meridianbet.core.modelui

/** A loading placeholder row of an event list. */
data class EventPlaceHolderUI(val id: String)
