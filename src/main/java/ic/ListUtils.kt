package ic

/** List helpers of the home screen. */
object ListUtils {
    /** A new list holding the same elements, independent of later changes to [list]. */
    @JvmStatic
    fun copyOf(list: List<*>): List<Any?> = ArrayList(list)
}
