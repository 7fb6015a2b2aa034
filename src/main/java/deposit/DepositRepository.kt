package deposit

import api.MainApi
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Repository of the player's deposit accounts and documents, as the verification view model is given it. */
class DepositRepository {
    /** The server API (set by the DI wiring). */
    @JvmField
    var api: MainApi? = null

    /** Loads the verification documents of the player's bank accounts. */
    suspend fun getVerificationDocuments(): Resource<JsonElement> =
        try { Success(api!!.getVerificationDocuments()) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Loads the player's bank accounts. */
    suspend fun getBankAccounts(): Resource<JsonElement> =
        try { Success(api!!.getBankAccounts()) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** The bank-accounts read as the view models' tasks run it. */
    suspend fun execute(): Resource<JsonElement> = getBankAccounts()
}
