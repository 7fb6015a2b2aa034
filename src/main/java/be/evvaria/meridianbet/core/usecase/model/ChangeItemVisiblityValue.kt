package be.evvaria.meridianbet.core.usecase.model

/** Input of the change-item-visibility use case: the category whose menu items are shown or hidden. */
data class ChangeItemVisiblityValue(val categoryId: String)
