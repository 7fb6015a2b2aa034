package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of the region table: a region (country or area) of a sport. */
@Entity(tableName = "region")
data class RegionModel(
    @PrimaryKey var id: Long = 0,
    var name: String = ""
)
