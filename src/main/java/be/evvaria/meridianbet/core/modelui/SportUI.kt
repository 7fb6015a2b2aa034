package be.evvaria.meridianbet.core.modelui

/** A sport as the sports lists show it: its event count and whether it offers only outrights. */
data class SportUI(
    val id: Long,
    val name: String,
    val eventCount: Int,
    val onlyOutrightLive: Boolean,
    val onlyOutrightStandard: Boolean,
    val totalEventCount: Int
) : TopSportsUI
