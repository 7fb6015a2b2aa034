package games

/** Service for Paysafe payments and settings, injected into the ticket view model. */
open class PaysafeService() {
    /** The DI's forms (the DI hands the objects in [deps]). */
    constructor(kind: Int) : this() { deps = listOf(kind) }
    constructor(dep0: Any?, kind: Int) : this() { deps = listOf(dep0, kind) }

    /** What the DI built it from (its kind and the objects it works with), in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()
}
