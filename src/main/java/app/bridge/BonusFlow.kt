package app.bridge

/** A step that yields a FlowResult when called; CountedResult carries a count. */
interface BonusFlow {
    fun call(): FlowResult
}

interface FlowResult

class CountedResult(@JvmField val count: Int) : FlowResult
