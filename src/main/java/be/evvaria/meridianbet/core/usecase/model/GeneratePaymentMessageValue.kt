package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.room.model.CurrencyModel

/** Input of the payment-status message: the payment, its amount and currency, and the error the server gave for a failed one. */
data class GeneratePaymentMessageValue(
    val paymentId: String,
    val amount: Double,
    val currencyModel: CurrencyModel,
    val paymentType: String?,
    val isError: Boolean,
    val isForPushNotification: Boolean = false,
    val errorCode: String? = null,
    val errorMessage: String? = null,
    val errorMessages: List<String> = emptyList(),
)
