/*
 * Event that carries one SelectionUI, sent as a CartViewModel subtype.
 */
package app.events.ui

import be.evvaria.meridianbet.core.modelui.SelectionUI

data class AddRemovePellaDex(val selection: SelectionUI) : CartViewModel()
