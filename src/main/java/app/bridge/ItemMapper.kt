package app.bridge

import rxfunctions.Transform

/** Maps each stream item to itself; the shared instance is passed to Stream.map. */
class ItemMapper private constructor() : Transform {
    override fun apply(o: Any?): Any? = o

    companion object {
        @JvmField
        val INSTANCE = ItemMapper()
    }
}
