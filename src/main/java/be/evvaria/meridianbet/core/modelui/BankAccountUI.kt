package be.evvaria.meridianbet.core.modelui

import upload.UploadFile

/**
 * A bank account of the player (as the server keeps it, see BankAccountModel), with the
 * verification document being attached to it: [fileName] and [file] while it uploads ([isLoading]).
 */
data class BankAccountUI(
    val bankAccountId: Long,
    val bankId: Long = 0L,
    val bankAccountName: String? = null,
    val bankAccountNumber: String = "",
    val iban: String? = null,
    val primary: Boolean = false,
    val verified: Boolean = false,
    /** The check of the account's document: NOT_UPLOADED, PENDING, VERIFIED or REJECTED. */
    val verificationStatus: String? = null,
    val isLoading: Boolean = false,
    val fileName: String? = null,
    val file: UploadFile? = null
) {
    /** What the pickers show for the account: its name, else its number. */
    val name: String get() = bankAccountName ?: bankAccountNumber
}
