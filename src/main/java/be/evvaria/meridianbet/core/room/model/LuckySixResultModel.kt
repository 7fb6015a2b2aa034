package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of the lucky_six_results table: the drawn numbers and bonus balls of one Lucky Six event. */
@Entity(tableName = "lucky_six_results")
data class LuckySixResultModel(
    @PrimaryKey val eventId: String,
    val drawId: String,
    val numbers: List<String>,
    val bigBonus: Int,
    val smallBonus: Int,
    val startTime: Long
)
