/*
 * Gives image loading a square size whose side is the larger display dimension in pixels; equality
 * and hashing depend only on the held Context.
 */
package image

import android.content.Context

import app.image.cache.ImageLoadContinuation

internal class ScreenSizeProvider(
    private val context: Context
) : SizeComputer {

    override fun computeSize(
        continuation: ImageLoadContinuation
    ): Size2 {
        val displayMetrics = context.resources.displayMetrics
        // A 1080 by 2400 display yields 2400 for both width and height.
        val maxSize = maxOf(displayMetrics.widthPixels, displayMetrics.heightPixels)
        val size = SizeHolder(maxSize)
        return Size2(size, size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ScreenSizeProvider && context == other.context
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
