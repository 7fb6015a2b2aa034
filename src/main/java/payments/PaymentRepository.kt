package payments

import api.MainApi
import app.payment.DataSource
import app.payment.fetchDepositMethods
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/**
 * Loads the payment methods the player can use from the server and posts payments; [source] is the
 * payment host's side (deposits and the stored payment methods).
 */
class PaymentRepository(private val api: MainApi, @JvmField val source: DataSource) {

    /** The remote side of the payments (the payment host's calls). */
    val remote: DataSource get() = source

    suspend fun execute(): Resource<JsonElement> =
        try { Success(api.getPaymentMethods()) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Loads the payment methods matching [query]. */
    suspend fun searchPaymentMethods(query: String): Resource<JsonElement> =
        try { Success(api.searchPaymentMethods(query)) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Loads the player's payment transactions with [status], with the given fields. */
    suspend fun loadTransactions(status: String, fields: String): Resource<JsonElement> =
        try { Success(api.getPaymentTransactions(status, fields)) } catch (e: Exception) { CredentialNotAvailable(e) }

    /** Posts a payment (deposit or withdrawal) with the method's filled fields: a deposit method's goes to the payment host. */
    suspend fun postPayment(value: be.evvaria.meridianbet.core.usecase.model.PostPaymentValue): Resource<JsonElement> =
        source.postPayment(null, value)

    /** Loads the deposit methods from the payment host into the stored ones (see [fetch]); [unit] is the refresh's argument. */
    suspend fun refresh(unit: Unit?): Resource<JsonElement> = fetch()

    /** Loads the deposit methods from the payment host and stores them for the signed-in player. */
    suspend fun fetch(): Resource<JsonElement> =
        source.methods.fetchDepositMethods()
}
