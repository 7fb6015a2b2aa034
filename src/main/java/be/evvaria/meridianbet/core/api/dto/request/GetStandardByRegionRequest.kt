package be.evvaria.meridianbet.core.api.dto.request

/** Request for the standard (pre-match) offer of a region, optionally one league or category. */
data class GetStandardByRegionRequest(
    val sportId: Long? = null,
    val regionId: Long? = null,
    val live: Boolean = false,
    val liveExcluded: Boolean = false,
    val interval: String? = null,
    val leagueId: Long? = null,
    val categoryId: Long? = null,
    val isCompetitionFavourite: Boolean = false,
    val maxMarkets: Any? = null,
    val maxSelections: Any? = null
)
