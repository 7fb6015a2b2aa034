package be.evvaria.meridianbet.core.api.dto.response

/** The server's bet builder price: the combined price and how many selections it counted. */
data class PellaDexCalculationResponse(val totalPrice: Double = 0.0, val calculatedItems: Int = 0)
