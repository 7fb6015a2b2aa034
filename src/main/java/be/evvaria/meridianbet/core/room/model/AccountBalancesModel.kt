package be.evvaria.meridianbet.core.room.model

/** The player's balances in the account currency, as the server sends them. */
data class AccountBalancesModel(
    val currency: CurrencyModel? = null,
    val standardBalanceAmount: Double = 0.0,
    val bonusBalanceAmount: Double = 0.0,
    val casinoPromoBalanceAmount: Double = 0.0,
    val reservationAmount: Double = 0.0,
)
