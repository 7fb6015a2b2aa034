package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.modelui.SelectionUI

/** Adds one selection to the current bet builder (PellaDex). */
data class AddCustomPellaDexModel(val selectionUI: SelectionUI)
