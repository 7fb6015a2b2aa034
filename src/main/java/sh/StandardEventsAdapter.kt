package sh

import app.click.HomeRowAdapter

/** Standard (highlight) events of the home screen; [positions] maps an event key to its row. */
class StandardEventsAdapter(onItemClick: (Any?) -> Unit, val showHeaders: Boolean) : HomeRowAdapter(onItemClick) {
    val positions = HashMap<Long, Int>()
}
