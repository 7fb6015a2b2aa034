package app.ui.screens

/** The Keno balls screen under the name FragmentNavigator.showKenoBalls opens it by. */
typealias KenoBallsFragment = FragmentComponent
