package luckydraw

/** The Lucky Six screen under the name FragmentNavigator.showLuckySix opens it by. */
typealias LuckySixFragment = ConfigManager
