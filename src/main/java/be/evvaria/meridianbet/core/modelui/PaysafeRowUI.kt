package be.evvaria.meridianbet.core.modelui

/** One row of the Paysafe card form: its key (cardHolder, cardNumber...) and the label's string resource (0 when there is none). */
data class PaysafeRowUI(val id: String, val label: Int)
