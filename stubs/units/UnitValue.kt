// Adapter: stands in for compose ui-unit's TextUnit (renamed, read as its packed Long); hands on to it.
package units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object UnitValue {
    /** TextUnit.toString of a packed TextUnit: the unit type in bits 32-39, the float value in the low 32 bits. */
    @JvmStatic
    fun toText(packed: Long): String {
        val value = Float.fromBits(packed.toInt())
        val unit = when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
        return unit.toString()
    }
}
