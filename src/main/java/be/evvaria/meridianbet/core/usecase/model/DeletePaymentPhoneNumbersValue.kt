package be.evvaria.meridianbet.core.usecase.model

/** Input of deleting the phone numbers saved for a payment method. */
data class DeletePaymentPhoneNumbersValue(val paymentProviderId: String, val paymentAccountId: String, val paymentMethodId: String)
