package be.evvaria.meridianbet.core.usecase.model

/** Request for the sections of casino page [pageId]. */
data class FetchCasinoSectionsByPageValue(val pageId: Int)

/** Marks the lobby's section at [position] (all of them) as loading or not. */
data class SetAllSectionToLoadingValue(val position: Int, val isLoading: Boolean)
