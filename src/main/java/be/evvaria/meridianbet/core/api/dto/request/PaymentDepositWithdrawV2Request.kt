package be.evvaria.meridianbet.core.api.dto.request

/** Body of a deposit or withdrawal: the method, the amount and currency, and the method's filled fields. */
data class PaymentDepositWithdrawV2Request(
    val paymentMethodId: String?,
    val amount: Double,
    val currency: String?,
    val fields: List<Any?> = emptyList(),
    val betShopId: Long? = null,
    val country: String? = null,
)
