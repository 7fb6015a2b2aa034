package be.evvaria.meridianbet.core.usecase.model

/** Self deactivation for the given months. */
data class SelfDeactivateValue(val months: List<String>, val delayNeeded: String)
