package be.evvaria.meridianbet.core.usecase.model

/** Request for the standard outrights of a region. */
data class GetStandardOutrightByRegionValue(
    val recOnBoot: Long,
    val maxMarkets: Int,
    val maxSelections: Int,
    val isCompetitionFavourite: Boolean,
    val categoryId: Long
)
