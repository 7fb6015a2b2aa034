package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of the game table: one betting market (game) of an event with its selections, kept as JSON. */
@Entity(tableName = "game")
data class GameModel(
    @PrimaryKey val gameId: Long,
    val hasOverUnderHandicap: Boolean,
    val overUnderHandicapValue: Double?,
    val overUnderHandicapName: String?,
    val active: Boolean,
    val gameName: String?,
    val selections: List<Any?>,
    val selectionsSize: Int,
    val templateId: Long,
    val orderNumber: Int,
    val eventId: Long,
    val outrightId: String?,
    val marketGroupName: String?,
    val marketType: String?,
    val parentGroup: String?,
    val favourite: Boolean?,
    val pellaDex: Boolean,
    val hasEarlyPayout: Boolean,
    val gameSelectionSearchTag: String?,
    val sportId: Long,
    val boostedOdds: Boolean?
)
