// Stand-ins for compose ui-unit's TextUnitType equality and TextUnit.Unspecified (renamed).
package units

object UnitType {
    @JvmStatic
    fun isEqual(a: Long, b: Long): Boolean = a == b
}

object TextSize {
    /** TextUnit.Unspecified packed: type 0 and a NaN value. */
    @JvmField
    val UNSPECIFIED: Long = java.lang.Float.floatToRawIntBits(Float.NaN).toLong() and 0xffffffffL
}
