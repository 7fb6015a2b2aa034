package be.evvaria.meridianbet.core.usecase.model

/** Request for the casino sections of one page. */
data class GetCasinoSectionsByPageValue(val page: Int)
