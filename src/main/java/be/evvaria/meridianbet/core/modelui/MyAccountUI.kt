package be.evvaria.meridianbet.core.modelui

/** The signed-in player's account as the UI shows it (null where no one is signed in). */
class MyAccountUI {
    var email: String? = null
}
