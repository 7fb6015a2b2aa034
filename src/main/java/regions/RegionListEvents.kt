package regions

/** A region row was clicked; carries the region's name. */
data class OnRegionClicked(val name: String)

/** An event row of a region list was clicked. */
data class OnEventClicked(val eventId: Long)
