package be.evvaria.meridianbet.core.usecase.model

/** Input of the get-selected-item use case: the id of the menu item to mark selected. */
data class GetSelectedItemValue(val id: Int)
