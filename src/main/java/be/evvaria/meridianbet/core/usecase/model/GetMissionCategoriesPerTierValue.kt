package be.evvaria.meridianbet.core.usecase.model

/** Input of the mission-categories-per-tier use case: the tier whose categories are loaded. */
data class GetMissionCategoriesPerTierValue(val tierId: String)
