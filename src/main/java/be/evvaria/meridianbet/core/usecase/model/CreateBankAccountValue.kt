package be.evvaria.meridianbet.core.usecase.model

/** A bank account to add (bankAccountId 0) or to change (e.g. made the [primary] one). */
data class CreateBankAccountValue(
    val bankAccountId: Long,
    val bankId: Long,
    val bankAccountName: String?,
    val bankAccountNumber: String,
    val iban: String?,
    val primary: Boolean,
)
