package tickets

/** Source of balance and ticket status updates for the ticket view model. */
open class BalanceFlow() {
    /** The DI's form (the DI hands the objects in [deps]). */
    constructor(dep0: Any?) : this() { deps = listOf(dep0) }

    /** What the DI built it from, in the DI's order. */
    @JvmField
    var deps: List<Any?> = emptyList()

    /** The ids whose balance or ticket status was asked for, for the collectors of this flow. */
    val requests = kotlinx.coroutines.flow.MutableSharedFlow<String>(replay = 1)

    /** Asks for a fresh update of [id]. */
    suspend fun execute(id: String) = requests.emit(id)
}
