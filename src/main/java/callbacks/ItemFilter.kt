package callbacks

/** Test an item of a list must pass to be shown. */
fun interface ItemFilter {
    fun test(item: Any?): Boolean
}
