package app.coroutine

/** A scroll state's two edges as LiveDataPredicate reads them: the scrolled offset from the start and the end. */
class StateOwner(@JvmField val start: Edge, @JvmField val end: Edge) {
    /** One edge's current value. */
    fun interface Edge {
        fun current(): Float
    }
}
