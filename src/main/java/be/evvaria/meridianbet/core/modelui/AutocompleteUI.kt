package be.evvaria.meridianbet.core.modelui

/** A suggestion of an autocomplete field. */
data class AutocompleteUI(val id: String, val name: String)
