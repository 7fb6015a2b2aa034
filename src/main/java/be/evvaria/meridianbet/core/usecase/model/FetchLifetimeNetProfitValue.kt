package be.evvaria.meridianbet.core.usecase.model

/** Input of the fetch-lifetime-net-profit use case: whether to refetch even when cached. */
data class FetchLifetimeNetProfitValue(val forceRefresh: Boolean, val requestFlag: Boolean = false)
