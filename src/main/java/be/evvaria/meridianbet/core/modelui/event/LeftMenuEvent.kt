package be.evvaria.meridianbet.core.modelui.event

/** Clicks in the left menu: a menu item, or a language picked from the language list. */
sealed class LeftMenuEvent {
    data class MenuItemClicked(val itemId: Int) : LeftMenuEvent()

    data class OnClickLanguage(val locale: String, val language: String) : LeftMenuEvent()
}
