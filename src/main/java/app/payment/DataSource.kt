package app.payment

import api.PaymentApi
import app.data.flows.DetailsLoader
import app.results.AuthResult
import be.evvaria.meridianbet.core.room.model.PaymentModel
import be.evvaria.meridianbet.core.usecase.model.DeletePaymentPhoneNumbersValue
import be.evvaria.meridianbet.core.usecase.model.PostPaymentValue
import com.google.gson.JsonElement
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/**
 * Remote source of the payments: the payment host's calls ([api]) over the payment-method
 * loader (the stored methods and the main API).
 */
class DataSource(@JvmField val methods: DetailsLoader) {

    /** The payment host's API. */
    val api: PaymentApi get() = methods.target.paymentApi

    /** Starts a deposit of [value] (its method read from the stored ones). */
    suspend fun postDeposit(value: PostPaymentValue?): Resource<JsonElement> {
        val request = value ?: return CredentialNotAvailable(AuthResult("No payment to post"))
        return methods.postDeposit(request.method?.let { methods.paymentMethod(it) }, request)
    }

    /** Posts a payment with the method [payment] (read from the stored ones when null). */
    suspend fun postPayment(payment: PaymentModel?, value: PostPaymentValue?): Resource<JsonElement> =
        methods.postPayment(payment, value)

    /** The account's balance ({"amount", "currency"}); refused when it is lower than [amount]. */
    suspend fun loadAccountBalance(amount: Double): Resource<JsonElement> {
        val balance = try { methods.target.mainApi.getBalance() } catch (e: Exception) { return paymentRefusal(e) }
        val available = balance.asJsonObject.get("amount")?.asDouble ?: 0.0
        return if (available < amount) CredentialNotAvailable(AuthResult("INSUFFICIENT_FUNDS")) else Success(balance)
    }

    /** Deletes the phone numbers saved for a payment method (the HTTP response, as the view model binds it). */
    suspend fun deletePhoneNumbers(value: DeletePaymentPhoneNumbersValue): retrofit2.Response<JsonElement> = api.deletePhoneNumbers(value)

    /** Deletes the card [cardId] saved with Viva. */
    suspend fun deleteVivaCard(cardId: String): retrofit2.Response<JsonElement> = api.deleteVivaCard(cardId)
}
