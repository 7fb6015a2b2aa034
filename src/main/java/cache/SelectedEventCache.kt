package cache

/** The event the single event screen shows, kept for the screens that follow it. */
object SelectedEventCache {
    class Selection {
        var eventId: Long = -1L
    }

    val selection = Selection()
}
