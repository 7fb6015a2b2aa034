// Stand-in for Lottie's MiscUtils int lerp (renamed); plain linear blend of one channel.
package colorutil

object ColorMath {
    @JvmStatic
    fun lerpChannel(fraction: Float, start: Int, end: Int): Int = (start + fraction * (end - start)).toInt()
}
