package session.flow

import api.MainApi
import app.data.flows.LifetimeProfitState
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.MutableStateFlow
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Service that loads the steps of a payment flow. */
open class PaymentStepService @JvmOverloads constructor(
    /** The wallet state the DI hands in: the payment status, lifetime profit and balance flows. */
    @JvmField val walletState: LifetimeProfitState? = null
) {


    /** The server calls; set by whoever creates this service, before the first load. */
    @JvmField
    var api: MainApi? = null

    /** The keno balls last loaded by [fetchBalls]; null until then. */
    val balls = MutableStateFlow<Resource<JsonElement>?>(null)

    /** Loads the drawn keno balls into [balls]. */
    suspend fun fetchBalls() {
        val api = api ?: return
        balls.value = try { Success(api.getKenoBalls()) } catch (e: Exception) { CredentialNotAvailable(e) }
    }

    /** The payment status last sent to the wallet state (a PaymentStatusUI; null when none was). */
    suspend fun loadState(): Any? = (walletState?.paymentStatusFlow?.value as? Success<*>)?.data

    /** One step of the wallet's state: its payment status (as [loadState]). */
    suspend fun runStep(): Any? = loadState()

    /** Reads the wallet's state again (as [loadState]). */
    suspend fun sync(): Any? = loadState()

    companion object {
        /** Runs [service]'s load. */
        @JvmStatic
        suspend fun process(service: PaymentStepService) = service.fetchBalls()
    }
}
