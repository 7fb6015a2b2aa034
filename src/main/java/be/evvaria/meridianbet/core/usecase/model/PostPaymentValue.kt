package be.evvaria.meridianbet.core.usecase.model

/** A payment to post: method, amount, filled fields and the provider extras. */
data class PostPaymentValue(
    val method: String?,
    val amount: Double,
    val fields: List<Any?>,
    val betShop: Any?,
    val country: String?,
    val allSecure: AllSecureValue? = null,
    val monriPanToken: MonriPanTokenValue? = null,
    val bank: String? = null,
    val add: VivaNativeValue? = null,
    val additionalData: PaySpotProxyValue? = null
)
