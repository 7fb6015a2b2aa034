package be.evvaria.meridianbet.core.modelui

/** One choosable time of day in the limit time pickers; the id's part before the first dot is the hour. */
data class ChooseTimeUI(val id: String)
