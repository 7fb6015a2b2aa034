package ui.obrevo

/** A failure callback that ignores the reason: [kind] 15 is the home screen's early payout list. */
class SimpleLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(reason: Any?) = Unit
}
