package be.evvaria.meridianbet.core.usecase.model

/** Request for one page of the games of a casino section. */
data class FetchCasinoGamesBySectionAndPageValue(val sectionId: Int, val limit: Int, val pageId: Int, val labelId: Int)
