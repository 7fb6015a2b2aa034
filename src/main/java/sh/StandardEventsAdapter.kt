package sh

import app.click.HomeRowAdapter
import be.evvaria.meridianbet.core.room.model.EventModel
import mj.EventClickedEvent

/** Standard (highlight) events of the home screen; [positions] maps an event key to its row. */
class StandardEventsAdapter(onItemClick: (Any?) -> Unit, val showHeaders: Boolean) : HomeRowAdapter(onItemClick) {
    val positions = HashMap<Long, Int>()

    /** A tap on an event row opens the event. */
    override fun clickEvent(item: Any?): Any? =
        (item as? EventModel)?.id?.let { EventClickedEvent(it, item.type ?: 0) }
}
