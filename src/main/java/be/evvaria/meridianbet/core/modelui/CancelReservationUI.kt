package be.evvaria.meridianbet.core.modelui

/** A cancelled withdrawal: its id, the reserved amount back in the balance, its currency and the server's message. */
data class CancelReservationUI(
    val paymentId: String? = null,
    val amount: Double = 0.0,
    val currency: String? = null,
    val message: String? = null
)

/** The text the wallet shows for a cancelled withdrawal. */
object CancelReservationHelperMessage {
    @JvmStatic
    fun generateMessage(reservation: CancelReservationUI): String =
        listOfNotNull(reservation.message, "${formatting.DateFormatter.formatAmount(reservation.amount)} ${reservation.currency.orEmpty()}".trim())
            .joinToString(": ")
}

/** A withdrawal that waits to be paid out. */
data class PendingWithdrawalUI(
    val paymentId: String,
    val paymentMethodId: String? = null,
    val displayName: String? = null,
    val amount: Double = 0.0,
    val currency: String? = null,
    val date: Long = 0L
)
