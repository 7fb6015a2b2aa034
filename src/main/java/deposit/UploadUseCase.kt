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

    /** Deletes the player's uploaded verification documents. */
    suspend fun execute(): Resource<JsonElement> =
        try { Success(api!!.deleteVerificationDocuments()) } catch (e: Exception) { CredentialNotAvailable(e) }
}
