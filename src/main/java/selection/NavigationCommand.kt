package selection

/** A request to open the screen behind [route] (an app link). */
data class NavigationCommand(val route: String)
