package commands

/** Use case for placing and cancelling bets, handed to the start-up tasks. */
open class BetUseCase() {
    /** The DI's forms (the DI hands the objects in [deps]). */
    constructor(kind: Int, dep1: Any?, dep2: Any?) : this() { deps = listOf(kind, dep1, dep2) }
    constructor(dep0: Any?, kind: Int) : this() { deps = listOf(dep0, kind) }

    /** What the DI built it from (its kind and the objects it works with), in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()
}
