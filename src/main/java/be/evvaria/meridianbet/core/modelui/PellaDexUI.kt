package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexRequest

/** State of the bet builder widget: combined price, number of counted selections and the selections. */
data class PellaDexUI(
    val totalPrice: Double = 0.0,
    val calculatedItems: Int = 0,
    var selections: MutableList<PellaDexRequest> = ArrayList()
) {
    /** Adding to the bet slip needs at least two selections. */
    val isEnabledButton: Boolean get() = calculatedItems > 1
}
