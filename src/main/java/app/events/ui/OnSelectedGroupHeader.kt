/*
 * Event that carries the tapped group header; GroupGameHeaderViewHolder sends it to the adapter's
 * listener.
 */
package app.events.ui

import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI

data class OnSelectedGroupHeader(val group: GroupGameHeaderUI) : CartViewModel()
