package be.evvaria.meridianbet.core.modelui

/** Lifetime net profit shown to the player: whether its dialog is due and whether it may be fetched again. */
data class LifetimeNetProfitUI(var showDialog: Boolean = false, var enableFetch: Boolean = false)
