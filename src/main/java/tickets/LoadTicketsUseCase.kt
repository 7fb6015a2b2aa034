package tickets

/** Use case that loads and searches tickets. */
open class LoadTicketsUseCase() {
    /** The DI's form (the DI hands the objects in [deps]). */
    constructor(dep0: Any?) : this() { deps = listOf(dep0) }

    /** What the DI built it from, in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()

    // Where the ticket list is loaded from (LiveDataSourceLoader); set by whoever builds the use case.
    lateinit var ticketsSource: data.TicketsSource
}
