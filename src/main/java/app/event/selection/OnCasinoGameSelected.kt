/*
 * A selection event for a casino game, with the launch type defaulting to MOBILE_FOOTER.
 */
package app.event.selection

data class OnCasinoGameSelected(val selectedTabId: Int, val itemId: String, val gameId: Int, val alternativeLaunchType: String = "MOBILE_FOOTER") : SelectionEvent()
