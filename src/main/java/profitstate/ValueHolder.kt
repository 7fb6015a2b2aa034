package profitstate

/** A held value read through value(). */
class ValueHolder(private val current: Any?) {
    fun value(): Any? = current
}
