package casino.ui

/** A list that a dispose action hands its value back to. */
class ListHolder {
    @JvmField
    val items: MutableList<Any?> = ArrayList()
}
