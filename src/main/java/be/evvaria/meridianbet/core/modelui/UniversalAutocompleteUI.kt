package be.evvaria.meridianbet.core.modelui

/** One suggestion of a universal autocomplete field: its id and the text shown. */
data class UniversalAutocompleteUI(val id: String, val name: String)
