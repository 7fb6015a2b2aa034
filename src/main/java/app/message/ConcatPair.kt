/*
 * Holds two strings whose label joins them with no separator, so ("ab","c") and ("a","bc") share
 * the label "abc" yet stay unequal, since equals compares each part.
 */
package app.message

import casino.ui.RangeValuePair

class ConcatPair(val n_a: String, val n_b: String) : RangeValuePair(19) {
    override fun toLabel(): String = "$n_a$n_b"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConcatPair) return false
        if (n_a != other.n_a) return false
        if (n_b != other.n_b) return false
        return true
    }

    override fun hashCode(): Int = n_b.hashCode() + n_a.hashCode() * 31
}
