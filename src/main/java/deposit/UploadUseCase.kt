package deposit

import api.MainApi
import android.util.Base64
import be.evvaria.meridianbet.core.usecase.model.UploadBankAccountDocumentValue
import com.google.gson.JsonElement
import resource.Resource

/** Uploads and deletes verification documents, as the verification view model is given it. */
class UploadUseCase(private val api: MainApi) {

    /** Loads the verification documents uploaded for the bank account [bankAccountId]. */
    suspend fun execute(bankAccountId: Long): Resource<JsonElement> =
        DepositRepository.request { api.getVerificationDocuments(bankAccountId) }

    /** Deletes the player's uploaded verification documents. */
    suspend fun execute(): Resource<JsonElement> = DepositRepository.request { api.deleteVerificationDocuments() }

    /** Uploads the verification document of one bank account. */
    suspend fun upload(value: UploadBankAccountDocumentValue): Resource<JsonElement> {
        val file = value.document.file
        return DepositRepository.request {
            api.uploadBankAccountDocument(value.bankAccountId, mapOf(
                "fileName" to file.name,
                "mimeType" to file.mimeType,
                "content" to Base64.encodeToString(file.bytes, Base64.NO_WRAP),
            ))
        }
    }
}
