package account

/** Balance use case handed to the reports view model. */
class BalanceUseCase() {
    /** The DI's form (the DI hands the objects in [deps]). */
    constructor(dep0: Any?) : this() { deps = listOf(dep0) }

    /** What the DI built it from, in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()

}