package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of the league table. */
@Entity(tableName = "league")
data class LeagueModel(
    @PrimaryKey val id: Long,
    val name: String,
    val eventCount: Int,
    val regionId: Long,
    val sportId: Long,
    val orderNumber: Int,
    val isLoading: Boolean,
    val outrightOrder: Int,
    val isOutright: Boolean,
    val favoriteLeague: Boolean,
    val isBetbooster: Boolean
)
