package profiles

/** Repository of the player's profile, handed to the start-up tasks. */
open class ProfileRepository() {
    /** The DI's forms (the DI hands the objects in [deps]). */
    constructor(dep0: Any?) : this() { deps = listOf(dep0) }
    constructor(dep0: Any?, dep1: Any?) : this() { deps = listOf(dep0, dep1) }

    /** What the DI built it from (its kind and the objects it works with), in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()
}
