package be.evvaria.meridianbet.core.usecase.model

/** Input of the fetch-and-save casino navigation use case: whether to refetch even when cached. */
data class FetchAndSaveCasinoNavigationValue(val forceRefresh: Boolean)
