package deposit

import api.MainApi
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Uploads and deletes verification documents, as the verification view model is given it. */
class UploadUseCase {
    /** The server API (set by the DI wiring). */
    @JvmField
    var api: MainApi? = null

    /** Loads the verification documents uploaded for the bank account [bankAccountId]. */
    suspend fun execute(bankAccountId: Long): Resource<JsonElement> =
        try { Success(api!!.getVerificationDocuments(bankAccountId)) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Deletes the player's uploaded verification documents. */
    suspend fun execute(): Resource<JsonElement> =
        try { Success(api!!.deleteVerificationDocuments()) } catch (e: Exception) { CredentialNotAvailable(e) }
}
