package app.activity

/** The app's base activity (the main activity), under the name the donation dialog takes it by. */
typealias BaseActivity = be.evvaria.meridianbet.ui.HomeActivity
