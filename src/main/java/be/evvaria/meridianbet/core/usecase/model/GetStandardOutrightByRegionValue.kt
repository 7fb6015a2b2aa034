package be.evvaria.meridianbet.core.usecase.model

/** Request for the standard outrights of a region. */
data class GetStandardOutrightByRegionValue(
    val recOnBoot: Long,
    val maxMarkets: Any?,
    val maxSelections: Any?,
    val isCompetitionFavourite: Boolean,
    val categoryId: Long
)
