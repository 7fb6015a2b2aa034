/*
 * Holds the fill, stroke and trim settings of one vector path and draws it. draw refills rootPath
 * from pathData only when dirty is set. When only pendingStrokeUpdate is set, it recomputes just
 * the trimmed copy. It then fills and strokes currentPath with whichever brushes are non-null.
 * rebuildTrim either points currentPath at rootPath or copies a measured segment of rootPath into
 * a separate path, using a PathMeasure holder created lazily.
 */
package app.ui2

import android.graphics.Path
import app.callbacks2.DrawContext
import app.callbacks2.StrokeStyle
import graphics.LengthUnits
import graphics.MeasureHolder
import graphics.PathFactory
import graphics.PathWrapper

class VectorPath : CasinoViewModel() {
    var fillBrush: LengthUnits? = null
    var fillAlpha: Float = 1.0f
    var pathData: List<*> = EmptyPaths.EMPTY
    var strokeAlpha: Float = 1.0f
    var strokeWidth: Float = 0.0f
    var strokeBrush: LengthUnits? = null
    var strokeLineCap: Int = 0
    var strokeLineJoin: Int = 0
    var strokeMiterLimit: Float = 4.0f
    var trimPathStart: Float = 0.0f
    var trimPathEnd: Float = 1.0f
    var trimPathOffset: Float = 0.0f

    /**
     * dirty forces a full refill plus trim on the next draw, and pendingStrokeUpdate forces only
     * the trim. draw clears both afterwards.
     */
    var dirty = true
    var strokeStyleDirty = true
    var pendingStrokeUpdate = false

    var strokeStyle: StrokeStyle? = null
    val rootPath: PathWrapper = PathFactory.create()
    /**
     * This is the same object as rootPath while trim start is 0 and end is 1. Once trimming
     * applies, it becomes a separate path.
     */
    var currentPath: PathWrapper = rootPath

    /**
     * The measure holder is built on the first rebuildTrim that actually trims. NONE means first
     * access takes no lock.
     */
    val pathMeasure: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, PathMeasureFactory.MEASURE)

    override fun draw(drawScope: DrawContext) {
        if (dirty) {
            SettingsStore.fillPath(pathData, rootPath)
            rebuildTrim()
        } else if (pendingStrokeUpdate) {
            rebuildTrim()
        }
        dirty = false
        pendingStrokeUpdate = false

        fillBrush?.let {
            drawScope.drawPath(currentPath, it, fillAlpha)
        }

        strokeBrush?.let {
            val style = strokeStyle.let {
                // The StrokeStyle is rebuilt only when strokeStyleDirty is set or none exists yet,
                // and it is then cached for later draws.
                if (strokeStyleDirty || it == null) {
                    StrokeStyle(strokeWidth, strokeLineCap,
                        strokeMiterLimit, strokeLineJoin).also { s ->
                        strokeStyle = s
                        strokeStyleDirty = false
                    }
                } else {
                    it
                }
            }
            drawScope.drawPath(currentPath, it, strokeAlpha, style)
        }
    }

    fun rebuildTrim() {
        // An untrimmed path draws rootPath directly and never touches the measure.
        if (trimPathStart == 0.0f && trimPathEnd == 1.0f) {
            currentPath = rootPath
            return
        } else if (currentPath == rootPath) {
            currentPath = PathFactory.create()
        } else {
            // Reuses the existing trim path: rewind clears its contours, and the fill type is set
            // back to the value read beforehand.
            val isCurrentPathEven = currentPath.path.fillType == Path.FillType.EVEN_ODD
            currentPath.path.rewind()
            currentPath.path.fillType = if (isCurrentPathEven) {
                Path.FillType.EVEN_ODD
            } else {
                Path.FillType.WINDING
            }
        }

        (pathMeasure.value as MeasureHolder).apply {
            measure.setPath(rootPath.path, false)
            val length = measure.length
            // The offset rotates both ends around the loop. For example, start 0.5, end 0.9 and
            // offset 0.3 on length 100 give start 80 and end 20.
            val start = (trimPathStart + trimPathOffset) % 1f * length
            val end = (trimPathEnd + trimPathOffset) % 1f * length

            // A wrapped range is built from two pieces, start to the path's end and then 0 to end,
            // both added to currentPath. With end 1 and offset 0, 1 % 1 is 0, so start 0.2 gives
            // 20 > 0 and takes this branch.
            if (start > end) {
                extractSegment(start, length, currentPath)
                extractSegment(0f, end, currentPath)
            } else {
                extractSegment(start, end, currentPath)
            }
        }
    }

    override fun toString(): String = rootPath.toString()
}
