package be.evvaria.meridianbet.core.usecase.model

/** A file chosen for one bank account of the list. */
data class ChooseVerificationDocumentValue<T, F>(val fileName: String, val list: List<T>, val bankAccountId: Long, val file: F)
