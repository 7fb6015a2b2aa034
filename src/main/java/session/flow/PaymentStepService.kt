package session.flow

import api.MainApi
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.MutableStateFlow
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** Service that loads the steps of a payment flow. */
open class PaymentStepService() {
    /** The DI's form (the DI hands the objects in [deps]). */
    constructor(dep0: Any?) : this() { deps = listOf(dep0) }

    /** What the DI built it from (its kind and the objects it works with), in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()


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

    companion object {
        /** Runs [service]'s load. */
        @JvmStatic
        suspend fun process(service: PaymentStepService) = service.fetchBalls()
    }
}
