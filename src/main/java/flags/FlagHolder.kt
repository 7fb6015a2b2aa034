package flags

/** Holds feature flags read from the settings, handed to the start-up tasks. */
open class FlagHolder() {
    /** The DI's forms (the DI hands the objects in [deps]). */
    constructor(dep0: Any?, kind: Int) : this() { deps = listOf(dep0, kind) }

    /** What the DI built it from (its kind and the objects it works with), in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()

    /** Whether the service this flag stands for (the location service, for the start-up tasks) is on; the start-up refresh syncs the balance only while it reads true. */
    @JvmField
    val isEnabled: kotlinx.coroutines.flow.MutableStateFlow<Boolean> = kotlinx.coroutines.flow.MutableStateFlow(false)
}
