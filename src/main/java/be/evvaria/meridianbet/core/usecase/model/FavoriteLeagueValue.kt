package be.evvaria.meridianbet.core.usecase.model

/** A league marked or unmarked as favourite ([favorite]). */
data class FavoriteLeagueValue(val leagueId: Long, val sportId: Long, val favorite: Boolean)
