package profitstate

/** A held value read through value(); with [source], the value is read from it at each call (e.g. whether a player is signed in now). */
class ValueHolder @JvmOverloads constructor(private val current: Any?, private val source: (() -> Any?)? = null) {
    fun value(): Any? = if (source != null) source.invoke() else current
}
