package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A row of the event_featured table: the id of one featured event. */
@Entity(tableName = "event_featured")
data class EventFeaturedModel(@PrimaryKey var id: Long? = null)

fun mapToFeatured(event: EventModel): EventFeaturedModel = EventFeaturedModel(event.id)

fun mapToEventModel(featured: EventFeaturedModel): EventModel = EventModel(id = featured.id)
