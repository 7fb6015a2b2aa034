package bh

/** The boost card's price formatting (the app's formatting.DateFormatter). */
typealias DateFormatter = formatting.DateFormatter

/** The boost card's labels (the app's app.text.TextFormatter). */
typealias TextFormatter = app.text.TextFormatter

/** The sport icons under the name the boost card uses. */
object SportIcons {
    fun getIcon(sportId: Long): Int = helpers.SportIcons.getIconResource(sportId)
}
