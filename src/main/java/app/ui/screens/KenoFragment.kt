package app.ui.screens

/** The Keno screen under the name FragmentNavigator.showKeno opens it by. */
typealias KenoFragment = ConfigManager
