package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of the virtual_racing_results table: the finishing order of one virtual race. */
@Entity(tableName = "virtual_racing_results")
data class GalveBexResultsModel(
    @PrimaryKey val eventId: Long,
    val drawId: String,
    val offerSubtype: String,
    val raceOrder: List<String>,
    val startTime: Long
)
