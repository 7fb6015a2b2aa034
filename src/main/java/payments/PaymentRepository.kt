package payments

import api.MainApi
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Loads the payment methods the player can use from the server. */
class PaymentRepository(private val api: MainApi) {

    suspend fun execute(): Resource<JsonElement> =
        try { Success(api.getPaymentMethods()) } catch (e: Exception) { CredentialNotAvailable(e) }
}
