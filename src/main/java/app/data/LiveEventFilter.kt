/*
 * Acts as a FlowCollector between an event-list flow and downstream. Each emission is filtered,
 * arranged by BoostListHelper, wrapped in Success and passed on.
 */
package app.data

import android.content.SharedPreferences
import be.evvaria.meridianbet.core.room.model.EventModel
import resource.Success
import kotlinx.coroutines.flow.FlowCollector
import listing.BoostListHelper

class LiveEventFilter(
    val downstream: FlowCollector<Any?>,
    val provider: EventRepository,
    val filterType: Long
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Each value must be a List of EventModel; any other value fails this cast.
        val rawList = value as List<EventModel>

        // Filter type -1998 keeps only events that have a stream
        val filtered = rawList.filter { event ->
            if (filterType == -1998L) {
                event.hasAnyStream()
            } else {
                true
            }
        }

        // Read again on every emission and defaults to 1 when unset. The third argument to arrange
        // is true for any value below 100, so 1 gives true and 100 gives false.
        val limit: Int = (provider.config.preferences as SharedPreferences).getInt("SELECTED_LIVE_FILTER", 1)
        val result = BoostListHelper.arrange(6, filtered, limit < 100)

        downstream.emit(Success(result, 2))
    }
}
