package be.evvaria.meridianbet.core.usecase.model

/** Request for the phone numbers of a payment method. */
data class GetPaymentPhoneNumbersValue(val method: String, val type: String)
