package callbacks

/** Keeps the current [filter] of a list; without one every item passes. */
open class FilterHolder {
    @JvmField
    var filter: ItemFilter? = null

    /** The items that pass the current filter, in their order. */
    fun <T> apply(items: List<T>): List<T> = items.filter { filter?.test(it) ?: true }
}
