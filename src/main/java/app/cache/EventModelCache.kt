package app.cache

import be.evvaria.meridianbet.core.room.model.EventModel

/** The event rows the header updates act on, kept in memory. */
object EventModelCache {
    @JvmStatic
    var models: List<EventModel> = emptyList()
}
