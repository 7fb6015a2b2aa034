package menu

/** The left menu, as the casino opens it. */
typealias LeftMenuFragment = app.dispatch3.LeftMenuDialog
