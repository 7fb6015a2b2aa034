package sports.active

import api.PaymentApi
import app.payment.paymentRefusal
import com.google.gson.JsonElement
import resource.Resource
import resource.Success

/** Reads the state of a payment from the payment host (PENDING, SUCCESS, FAILED, with its amount and a failed one's error). */
class PaymentStatusSource(private val api: PaymentApi) {
    suspend fun fetchPaymentStatus(paymentId: String?): Resource<JsonElement> =
        try { Success(api.getPaymentStatus(paymentId.orEmpty())) } catch (e: Exception) { paymentRefusal(e) }
}
