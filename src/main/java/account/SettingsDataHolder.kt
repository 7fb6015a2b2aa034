package account

/** A profile row the player picked: [type] is the menu item id it opens. */
class SettingsDataHolder(val type: Int)
