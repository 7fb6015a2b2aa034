package be.evvaria.meridianbet.core.usecase.model

/** New state of a check-in (identity check) flow. */
data class CheckInUpdateValue(
    val status: String?,
    val accountId: Long,
    val event: Any?,
    val flowName: String?,
    val transactionId: String? = null,
    val createTime: String? = null,
    val checkInStatus: String? = null,
    val personalId: String? = null,
)
