/*
 * Sealed set of menu interaction events; every click variant carries an integer item id, while the
 * long-click variant uses a string id with a position index.
 */
package be.evvaria.meridianbet.common.enumumeration

sealed class MenuEvent {
    data class MenuItemClicked(
        val itemId: Int,
        val dismissProfileDialogIfNeeded: (() -> Unit)? = null,
    ) : MenuEvent()

    data class MenuItemNonSelectableClick(val itemId: Int) : MenuEvent()

    data class MenuItemCasinoGameClick(
        val itemId: Int,
        val gameId: Int,
        val alternativeLaunchType: String? = null
    ) : MenuEvent()

    data class MenuItemLongClicked(
        val itemId: String,
        val index: Int,
    ) : MenuEvent()
}
