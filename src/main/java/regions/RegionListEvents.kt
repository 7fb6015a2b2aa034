package regions

/** A region row was clicked; carries the region's name. */
data class OnRegionClicked(val name: String)

/** An event row of the match dropdown was clicked: the screen opens that event in place of the current one. */
class OnEventClicked(eventId: Long) : action.EventIdEvent(eventId)
