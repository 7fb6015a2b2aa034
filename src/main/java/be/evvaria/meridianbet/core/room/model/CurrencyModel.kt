package be.evvaria.meridianbet.core.room.model

/** A currency as the server sends it: ISO numeric and alphabetic code. */
data class CurrencyModel(
    val numericCode: Int = 0,
    val alphabeticCode: String? = null,
)
