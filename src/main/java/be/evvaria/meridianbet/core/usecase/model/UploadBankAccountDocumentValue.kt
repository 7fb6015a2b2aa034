package be.evvaria.meridianbet.core.usecase.model

import app.files.DocumentPayload

/** A verification document to upload for the bank account [bankAccountId]. */
data class UploadBankAccountDocumentValue(val bankAccountId: Long, val document: DocumentPayload)
