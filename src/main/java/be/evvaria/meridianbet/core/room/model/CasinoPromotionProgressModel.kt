package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of the casino_promotion_progress table: how far the player is in one casino promotion, and whether its report is open. */
@Entity(tableName = "casino_promotion_progress")
data class CasinoPromotionProgressModel(
    @PrimaryKey val promotionId: String,
    val name: String?,
    val progress: Double?,
    val isReportExpanded: Boolean
)
