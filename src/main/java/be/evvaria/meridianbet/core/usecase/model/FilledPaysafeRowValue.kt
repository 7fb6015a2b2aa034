package be.evvaria.meridianbet.core.usecase.model

/** One filled row of the Paysafe card form: the row's key (cardNumber, month...) and what was typed. */
data class FilledPaysafeRowValue(val id: String, val value: String)
