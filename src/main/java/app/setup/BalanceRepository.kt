package app.setup

import api.MainApi
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import resource.CredentialNotAvailable
import resource.Resource
import resource.Success

/** The player's balance (shown in the left menu), read from the server each time [events] is collected. */
class BalanceRepository() {
    private var api: MainApi = app.di.AppComponent.mainApi()

    constructor(api: MainApi) : this() { this.api = api }

    /** The DI's forms (the DI hands the objects in [deps]). */
    constructor(dep0: Any?, kind: Int) : this() { deps = listOf(dep0, kind) }

    /** What the DI built it from (its kind and the objects it works with), in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()


    val events: Flow<Resource<JsonElement>> =
        flow<Resource<JsonElement>> { emit(Success(api.getBalance())) }.catch { emit(CredentialNotAvailable(it)) }

    /** The socket channels the player is subscribed to for balance updates. */
    var subscriptions: List<String> = emptyList()

    suspend fun updateSubscriptions() {
        subscriptions = api.getBalanceChannels()
    }

    /** The pause periods the server offers (the limits screen's pause dialog lists them). */
    suspend fun loadPeriodConfig(): Resource<JsonElement> =
        try { Success(api.getPausePeriods()) } catch (e: Exception) { CredentialNotAvailable(e) }
}
