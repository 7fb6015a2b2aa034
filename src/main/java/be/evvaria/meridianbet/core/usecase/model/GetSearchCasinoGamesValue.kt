package be.evvaria.meridianbet.core.usecase.model

/** Request for a casino games search: the typed query and the page (-1 when none). */
data class GetSearchCasinoGamesValue(val query: String, val page: Int)
