// Adapter: stands in for a renamed compose ui-unit helper; H packs a TextUnit (type bits | float bits).
package com.bumptech.glide

object c_2 {
    @JvmStatic
    fun H(value: Float, type: Long): Long = type or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xffffffffL)
}
