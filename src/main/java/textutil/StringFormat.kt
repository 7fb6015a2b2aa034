package textutil

/** Small string helpers for formatted numbers. */
object StringFormat {
    /** The value's text with [prefix] in front, e.g. prefixed(5, "0") = "05". */
    @JvmStatic
    fun prefixed(value: Any?, prefix: String): String = prefix + value
}
