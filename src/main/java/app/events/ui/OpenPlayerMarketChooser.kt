/*
 * Event with an optional current selection, the candidate selections, a title, a game name and a
 * pellaDex flag.
 */
package app.events.ui

import be.evvaria.meridianbet.core.modelui.SelectionUI

data class OpenPlayerMarketChooser(val selectionUI: SelectionUI?, val selections: List<SelectionUI>, val title: String, val gameName: String, val pellaDex: Boolean) : CartViewModel()
