package casino.ui

import android.content.Context

/**
 * R8-merged multi-purpose holder; `kind` picks the role: a pair (first/second, e.g. a socket event
 * with its message and code), a map builder (put/build), a lifecycle state with its saved bundle,
 * or the secure-preferences master key alias.
 */
open class RangeValuePair(@JvmField val kind: Int) {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var code: Int = 0

    /** The socket-event reading of the pair: the event type or message text, and the close reason. */
    val data: Any? get() = first
    val reason: Any? get() = second

    @JvmField
    var state: Int = 0

    @JvmField
    var savedState: Any? = null

    private val entries = LinkedHashMap<Any?, Any?>()
    private var masterKey: Any? = null

    constructor(first: Any?, kind: Int) : this(kind) {
        this.first = first
    }

    constructor(first: Any?, second: Any?, code: Int, kind: Int) : this(kind) {
        this.first = first
        this.second = second
        this.code = code
    }

    constructor(range: IntRange, content: Any?) : this(0) {
        first = range
        second = content
    }

    constructor(context: Context, alias: String) : this(0) {
        first = context
        second = alias
    }

    /** Builds the master key for the alias given to the constructor. */
    fun initialize() {
        masterKey = second
    }

    fun getMasterKey(): Any? = masterKey

    fun put(key: Any?, value: Any?): RangeValuePair {
        entries[key] = value
        return this
    }

    fun build(): Map<Any?, Any?> = LinkedHashMap(entries)

    open fun toLabel(): String = first.toString()
}
