package be.evvaria.meridianbet.core.modelui.casinotournaments

/** A casino tournament as shown in the tournament list and details: its id and the game providers it runs on. */
data class CasinoTournamentsUI(val id: Int, val providers: List<Any?> = emptyList())
