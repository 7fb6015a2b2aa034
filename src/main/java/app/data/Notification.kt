package app.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of the notification table: one pushed message, its value (status) and when it was last changed. */
@Entity(tableName = "notification")
data class Notification(
    @PrimaryKey var id: String = "",
    var value: String? = null,
    var timestamp: Long = 0
)
