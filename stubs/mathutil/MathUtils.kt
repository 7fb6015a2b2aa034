// Stand-in for Lottie's MiscUtils float lerp (renamed).
package mathutil

object MathUtils {
    @JvmStatic
    fun lerp(start: Float, end: Float, fraction: Float): Float = start + fraction * (end - start)
}
