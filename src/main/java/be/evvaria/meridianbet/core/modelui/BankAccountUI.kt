package be.evvaria.meridianbet.core.modelui

import upload.UploadFile

/** A bank account of the player, with the verification document being attached to it. */
data class BankAccountUI(
    val bankAccountId: Long,
    val name: String,
    val isLoading: Boolean = false,
    val fileName: String? = null,
    val file: UploadFile? = null
)
