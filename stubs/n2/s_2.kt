package n2

import androidx.compose.ui.graphics.Color

/**
 * Adapter: stands in for the renamed androidx.compose.ui.graphics.Color (a value class, so the
 * decompiled code passes colours as packed Long values); hands on to it.
 */
object s_2 {
    /** Color.Black (inferred from its use as a half-transparent overlay base) */
    @JvmField
    val b: Long = Color.Black.value.toLong()

    /** Color.White (the callers name it white) */
    @JvmField
    val e: Long = Color.White.value.toLong()

    /** Color.Transparent (inferred: used as a modal sheet background) */
    val i: Color = Color.Transparent

    /** Color(value): boxes a packed colour */
    @JvmStatic
    operator fun invoke(value: Long): Color = Color(value.toULong())

    /** Color.copy(alpha = alpha) on a packed colour */
    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** Color.alpha of a packed colour */
    @JvmStatic
    fun d(color: Long): Float = Color(color.toULong()).alpha
}
