package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of the mission_points table: the mission points the player holds for one mission. */
@Entity(tableName = "mission_points")
data class MissionPointsModel(
    @PrimaryKey val id: Long,
    val points: Long
)
