package f5

/** Hash helper of the generated hashCode bodies: (hash + text's hash) * multiplier. */
object Clock {
    @JvmStatic
    fun hashCombine(hash: Int, multiplier: Int, text: String?): Int = (hash + (text?.hashCode() ?: 0)) * multiplier
}
