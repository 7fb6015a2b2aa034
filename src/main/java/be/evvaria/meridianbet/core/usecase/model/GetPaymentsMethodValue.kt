package be.evvaria.meridianbet.core.usecase.model

/** Input of the payment-method list: the view model's requests under way (the list is read while they run). */
data class GetPaymentsMethodValue(val pendingRequests: List<Any>)
