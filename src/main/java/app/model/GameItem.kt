package app.model

/** A casino game as a lobby list shows it; [section] is the list (e.g. "FAVORITES", "RECENTLY_PLAYED") it was picked from. */
class GameItem {
    @JvmField
    var section: String? = null
}
