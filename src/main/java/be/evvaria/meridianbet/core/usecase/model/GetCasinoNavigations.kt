package be.evvaria.meridianbet.core.usecase.model

/** Request for the casino navigations of one type. */
data class GetCasinoNavigations(val type: Any?)
