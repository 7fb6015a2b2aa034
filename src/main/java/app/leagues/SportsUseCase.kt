package app.leagues

/** Loads (and refreshes) the sports or regions of the betting screens. */
open class SportsUseCase() {
    /** The DI's form (the DI hands the objects in [deps]). */
    constructor(dep0: Any?, dep1: Any?, dep2: Any?, kind: Int) : this() { deps = listOf(dep0, dep1, dep2, kind) }

    /** What the DI built it from, in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()

    open suspend fun load(): Any? = null

    open suspend fun refresh(): Any? = load()
}
