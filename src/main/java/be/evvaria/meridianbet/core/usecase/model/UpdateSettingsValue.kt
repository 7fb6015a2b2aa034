package be.evvaria.meridianbet.core.usecase.model

/** Input of the update-settings use case: the user's default pay-in stake. */
data class UpdateSettingsValue(val defaultPayin: Double)
