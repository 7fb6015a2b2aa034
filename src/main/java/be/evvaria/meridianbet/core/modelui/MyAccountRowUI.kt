package be.evvaria.meridianbet.core.modelui

/** One row of the account menus (limits, account settings): its menu id and its title. */
data class MyAccountRowUI(val id: Int, val title: String)
