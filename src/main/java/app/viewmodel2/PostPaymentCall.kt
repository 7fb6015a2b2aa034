/*
 * Sends one payment request through the payment view model's repository and posts the returned
 * resource to its betResult live data. Every input is a constructor field fixed at creation, so
 * each invocation sends the same values again.
 */
package app.viewmodel2

import be.evvaria.meridianbet.core.usecase.model.AllSecureValue
import be.evvaria.meridianbet.core.usecase.model.MonriPanTokenValue
import be.evvaria.meridianbet.core.usecase.model.PostPaymentValue
import be.evvaria.meridianbet.core.usecase.model.VivaNativeValue
import kotlinx.coroutines.CoroutineScope
import resource.Resource
import app.livedata.LiveDataUtils

class PostPaymentCall(
    private val ref: PaymentViewModel2,
    private val seed: String?,
    private val flag: Double,
    private val mappers: ArrayList<*>,
    private val users: AllSecureValue?,
    private val token: MonriPanTokenValue?,
    private val timestamp: String?,
    private val identifier: VivaNativeValue?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // PostPaymentValue is built positionally from the fields in declaration order, with null
        // in the fourth, fifth and last slots. The repository result is cast to Resource before
        // posting, so any other result type throws here.
        LiveDataUtils.postResult(
            ref.paymentRepository.postPayment(
                PostPaymentValue(
                    seed,
                    flag,
                    mappers,
                    null,
                    null,
                    users,
                    token,
                    timestamp,
                    identifier,
                    null
                )
            ) as Resource<*>,
            ref.betResult
        )
    }
}
