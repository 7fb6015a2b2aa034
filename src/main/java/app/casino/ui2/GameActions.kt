package app.casino.ui2

/** What the casino search does with a tapped game and a tapped provider shortcut. */
interface GameActions {
    fun onGameClick(game: Any?)
    fun onFilterClick(filter: Any?)
}
