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
