package app.bets

import kotlinx.coroutines.flow.MutableStateFlow

/** Bet placing of the bet slip: whether a bet is being placed, set by placeBet and cleared by cancelBet. */
class BetUseCase() {
    /** The DI's form (the DI hands the objects in [deps]). */
    constructor(dep0: Any?) : this() { deps = listOf(dep0) }

    /** What the DI built it from, in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()

    val placing = MutableStateFlow(false)

    /** The DI's form: a kind and the two sources that kind works with. */
    @JvmField var kind: Int = 0
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    constructor(kind: Int, first: Any?, second: Any?) : this() {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /** Charges a started payment with its form's data on the payment host (kind 0: [first] is the payment-method loader). */
    suspend fun charge(value: be.evvaria.meridianbet.core.usecase.model.VivaNativeAtlasChargeValue): resource.Resource<com.google.gson.JsonElement> {
        val api = (first as? app.data.flows.DetailsLoader)?.target?.paymentApi
            ?: return resource.CredentialNotAvailable(app.results.AuthResult("The payment host is not set"))
        return try { resource.Success(api.charge(value)) } catch (e: Exception) { app.payment.paymentRefusal(e) }
    }

    companion object {
        @JvmStatic
        fun placeBet(useCase: BetUseCase) {
            useCase.placing.value = true
        }

        @JvmStatic
        fun cancelBet(useCase: BetUseCase) {
            useCase.placing.value = false
        }
    }
}
