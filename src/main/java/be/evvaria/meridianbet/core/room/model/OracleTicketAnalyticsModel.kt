package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A queued Oracle analytics event about a ticket (oracle_ticket_analytics), kept until it is sent: event name, JSON payload, time in ms. */
@Entity(tableName = "oracle_ticket_analytics")
data class OracleTicketAnalyticsModel(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val eventName: String,
    val payload: String?,
    val timestamp: Long
)
