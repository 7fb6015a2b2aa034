package be.evvaria.meridianbet.core.modelui

/** A cause the player can donate to, as listed in the donations screen. */
data class DonationUI(val id: Long, val name: String)
