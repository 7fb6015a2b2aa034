package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.room.model.CurrencyModel

/**
 * A payment method as the wallet lists it: its id, name, image and currency; [isFake] marks a method
 * whose details the app's own form takes (no provider page); [minAmount] and [maxAmount] bound the
 * amount (a maximum of 0 or less: no maximum but the balance); [needsBankAccount] asks for the bank
 * account paid to.
 */
data class PaymentMethodUI(
    val id: String,
    val displayName: String? = null,
    val image: String? = null,
    val currency: CurrencyModel = CurrencyModel(),
    val isFake: Boolean = false,
    val minAmount: Double = 0.0,
    val maxAmount: Double = 0.0,
    val needsBankAccount: Boolean = false
)
