package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity

/** A row of the event_game_group_header table: one market group header of an event, in its order. */
@Entity(tableName = "event_game_group_header", primaryKeys = ["eventId", "gameGroupId"])
data class EventGameGroupHeaderModel(
    val eventId: Long = 0,
    val gameGroupId: Long = 0,
    val name: String? = null,
    val orderNumber: Int = 0,
)
