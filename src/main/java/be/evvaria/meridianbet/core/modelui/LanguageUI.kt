package be.evvaria.meridianbet.core.modelui

/** A language of the language picker. */
data class LanguageUI(val language: String, val name: String)
