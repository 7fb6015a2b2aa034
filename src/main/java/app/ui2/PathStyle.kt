/*
 * Describes a path's styling values and gives each instance a serial number from a counter shared
 * by all instances. equals and hashCode cover all nine constructor properties but not that serial,
 * so two equal styles can carry different serials.
 */
package app.ui2

import chat.bots.ViewUtils
import graphics.Colors
import sync.SyncLock
import units.Dimensions

class PathStyle(
    val id: String,
    val label: Float,
    val language: Float,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val onClick: VectorGroup,
    val style: Long,
    val params: Int,
    val url: Boolean
) {
    val style_: Int

    companion object {
        var instanceCount = 0
        val countLock = SyncLock(14, false)
    }

    init {
        val countLock = countLock
        // Reads the current count and stores count+1 while holding countLock, so concurrent
        // constructions get distinct serials. The first instance gets 0 and leaves 1 for the next.
        style_ = synchronized(countLock) {
            val cnt = instanceCount
            instanceCount = cnt + 1
            cnt
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other is PathStyle && id == other.id) {
            // label and language use Dimensions.areEqual and style uses Colors.areEqual, while the
            // viewport floats, params and url use plain ==.
            Dimensions.areEqual(label, other.label) && Dimensions.areEqual(language, other.language) &&
                viewportWidth == other.viewportWidth && viewportHeight == other.viewportHeight &&
                onClick == other.onClick && Colors.areEqual(style, other.style) &&
                params == other.params && url == other.url
        } else {
            false
        }
    }

    /**
     * Properties are mixed in the same order equals compares them, each step multiplying by 31,
     * and url's hash is added last without a multiplier.
     */
    override fun hashCode(): Int {
        val a = 31
        var result = id.hashCode() * a
        result = ViewUtils.hashCombineFloat(label, result, a)
        result = ViewUtils.hashCombineFloat(language, result, a)
        result = ViewUtils.hashCombineFloat(viewportWidth, result, a)
        result = ViewUtils.hashCombineFloat(viewportHeight, result, a)
        result = (onClick.hashCode() + result) * a
        result = ViewUtils.hashCombineLong(result, a, style)
        result = ViewUtils.hashCombineInt(params, result, a)
        return url.hashCode() + result
    }
}
