package be.evvaria.meridianbet.core.modelui

/**
 * A cause the player can donate to, as listed in the donations screen: its id, name, description
 * and the transaction details a donation to it carries.
 */
data class DonationUI(
    val id: Long,
    val name: String,
    val description: String? = null,
    val transactionDetails: String? = null
)
