package be.evvaria.meridianbet.core.modelui

/** A market group the player can pick; [isNew] shows the "new" label. */
data class GroupGameHeaderUI(override val groupName: String, val isNew: Boolean) : GroupGameHeaderModelUI()
