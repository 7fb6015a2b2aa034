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

    /** Loads the payment methods matching [query]. */
    suspend fun searchPaymentMethods(query: String): Resource<JsonElement> =
        try { Success(api.searchPaymentMethods(query)) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Loads the player's payment transactions with [status], with the given fields. */
    suspend fun loadTransactions(status: String, fields: String): Resource<JsonElement> =
        try { Success(api.getPaymentTransactions(status, fields)) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Posts a payment (deposit or withdrawal) with the method's filled fields. */
    suspend fun postPayment(value: be.evvaria.meridianbet.core.usecase.model.PostPaymentValue): Resource<JsonElement> =
        try { Success(api.postPayment(value)) } catch (e: Exception) { CredentialNotAvailable(e) }
}
