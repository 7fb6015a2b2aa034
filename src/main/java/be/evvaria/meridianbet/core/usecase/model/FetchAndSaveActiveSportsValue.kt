package be.evvaria.meridianbet.core.usecase.model

/** Request to fetch and store the active sports: the live ones when [isLive], else the standard ones. */
data class FetchAndSaveActiveSportsValue(val isLive: Boolean)
