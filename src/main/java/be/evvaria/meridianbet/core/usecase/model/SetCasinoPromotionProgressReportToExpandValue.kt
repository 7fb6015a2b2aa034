package be.evvaria.meridianbet.core.usecase.model

/** Marks the progress report of one casino promotion as expanded. */
data class SetCasinoPromotionProgressReportToExpandValue(val promotionId: String)
