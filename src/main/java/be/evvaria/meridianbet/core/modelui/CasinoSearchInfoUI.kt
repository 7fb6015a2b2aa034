package be.evvaria.meridianbet.core.modelui

/** The casino search's help panel: title, subtitle and example queries, each optional. */
data class CasinoSearchInfoUI(val title: String? = null, val subtitle: String? = null, val examples: List<String>? = null)
