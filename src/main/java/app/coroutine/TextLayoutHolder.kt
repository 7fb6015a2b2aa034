package app.coroutine

/** Holds the listeners registered for text layout results. */
class TextLayoutHolder {
    @JvmField
    val listeners: MutableList<Function1<*, *>> = ArrayList()
}
