package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of the limit_availability_period table: the hours of one weekday in which play is allowed. */
@Entity(tableName = "limit_availability_period")
data class LimitAvailabilityPeriodModel(
    @PrimaryKey val id: Int,
    val dayOfWeek: Int,
    val from: String?,
    val to: String?
)
