package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A queued analytics event (analytics), kept until it is sent: event name, JSON payload, time in ms. */
@Entity(tableName = "analytics")
data class AnalyticsModel(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val eventName: String,
    val payload: String?,
    val timestamp: Long
)
