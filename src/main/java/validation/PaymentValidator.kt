package validation

import api.MainApi
import be.evvaria.meridianbet.core.usecase.model.ValidatePaymentAmountValue
import com.google.gson.JsonElement
import resource.Resource
import resource.Success

/** Checks payment input with the server before a payment is made. */
open class PaymentValidator() {
    private var api: MainApi = app.di.AppComponent.mainApi()

    constructor(api: MainApi) : this() { this.api = api }

    /** The DI's forms (the DI hands the objects in [deps]). */
    constructor(dep0: Any?, dep1: Any?) : this() { deps = listOf(dep0, dep1) }

    /** What the DI built it from (its kind and the objects it works with), in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()

    /** Checks an amount for a payment method; a refused one's reason is the server's message. */
    suspend fun validatePaymentAmount(value: ValidatePaymentAmountValue): Resource<JsonElement> =
        try { Success(api.validatePaymentAmount(value.method, value.amount, value.enabled)) } catch (e: Exception) { app.payment.paymentRefusal(e) }
}
