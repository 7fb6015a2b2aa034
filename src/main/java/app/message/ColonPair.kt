/*
 * Holds two strings whose label joins them with a colon, so "x" and "y" read "x:y".
 */
package app.message

import casino.ui.RangeValuePair

class ColonPair(val a: String, val b: String) : RangeValuePair(19) {
    override fun toLabel(): String = "$a:$b"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColonPair) return false
        if (a != other.a) return false
        if (b != other.b) return false
        return true
    }

    /**
     * Weighting a by 31 keeps swapped pairs such as ("x","y") and ("y","x") from simply adding up
     * to the same sum.
     */
    override fun hashCode(): Int = b.hashCode() + a.hashCode() * 31
}
