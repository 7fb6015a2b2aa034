package be.evvaria.meridianbet.core.usecase.model

/** Which racing picks a bet takes: [selectionType] ("Forecast" or "Tricast") and [racingType] (e.g. "In first two combination"). */
data class GetVirtualSelectionsValue(val selectionType: String, val racingType: String)
