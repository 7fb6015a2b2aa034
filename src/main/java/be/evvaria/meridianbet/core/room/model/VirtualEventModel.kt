package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of the virtual_event table: one virtual race or draw, its subtype (LUCKY6, VIRTUAL_HORSES...) and start time in ms. */
@Entity(tableName = "virtual_event")
data class VirtualEventModel(
    @PrimaryKey var id: Long = 0,
    var code: String? = null,
    var drawId: Long? = null,
    var state: String? = null,
    var subtype: String? = null,
    var startTime: Long = 0
)
