package be.evvaria.meridianbet.core.usecase.model

/** A donation to make: its amount, whether it is anonymous, and the donor's message. */
data class MakeDonationValue(val amount: Double, val anonymous: Boolean, val message: String)
