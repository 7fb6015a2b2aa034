package be.evvaria.meridianbet.core.modelui

/** A donation the server took: its message and the amount given. */
data class SendDonationUI(val message: String? = null, val amount: Double = 0.0)

/** The donations' settings: whether donating is on and the preset amounts the dialog offers. */
data class DonationConfigurationUI(val enabled: Boolean = false, val presetAmounts: List<Double> = emptyList())
