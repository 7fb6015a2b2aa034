/*
 * Holds a width and height pair of dimension holders that compares by value, so equal sizes match
 * as map keys or set members.
 */
package image

import dimension.RegisterConfigHolder

class Size2(
    val width: RegisterConfigHolder,
    val height: RegisterConfigHolder
) {
    companion object {
        /**
         * A [Size2] with both width and height set to [UnspecifiedDimension].
         */
        val UNSPECIFIED = Size2(UnspecifiedDimension, UnspecifiedDimension)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size2) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes both fields with the usual 31 multiplier, so swapping width and height usually
        // changes the hash.
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }
}
