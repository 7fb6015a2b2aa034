package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** The single row (id 1) of the limit_configuration table: which player limits are offered and their options. */
@Entity(tableName = "limit_configuration")
data class LimitConfigurationModel(
    @PrimaryKey val id: Int,
    val balanceLimits: List<BalanceLimitsModel>,
    val timeoutLimit: Boolean,
    val selfExclusionLimit: Boolean,
    val sessionTimerLimit: Boolean,
    val availabilityPeriodLimit: Boolean,
    val pauseLimit: Boolean,
    val timeoutDurationConfiguration: List<DurationConfigurationModel>,
    val selfExclusionDurationConfiguration: List<DurationConfigurationModel>,
    val pauseDurationConfiguration: List<PauseDurationConfigurationModel>
)
