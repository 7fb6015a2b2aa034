// Adapters: the renamed Compose layout types (androidx.compose.ui.layout) under the names the casino's Java
// lambdas use; Java can't cast to a Kotlin name nor call a value-class getter, so these hand on to the real ones.
package d3

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable

/** Reads LayoutCoordinates.size as its packed Long (width in the high, height in the low 32 bits). */
object JavaLayoutAdapters {
    @JvmStatic
    fun size(coordinates: Any?): Long = (coordinates as LayoutCoordinates).size.let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL) }
}

/** Stands in for the renamed Placeable: holds the real one. */
class c1_2(@JvmField val placeable: Placeable)

/** Stands in for the renamed Placeable.PlacementScope: holds the real one and places through it. */
class b1_2(@JvmField val scope: Placeable.PlacementScope) {
    /** place(x, y, zIndex) */
    fun f(child: c1_2, x: Int, y: Int, zIndex: Float) = with(scope) { child.placeable.place(x, y, zIndex) }

    companion object {
        /** The scope the layout hands in. */
        @JvmStatic
        fun of(scope: Any?): b1_2 = b1_2(scope as Placeable.PlacementScope)

        /** place(x, y) */
        @JvmStatic
        fun g(scope: b1_2, child: c1_2, x: Int, y: Int) = with(scope.scope) { child.placeable.place(x, y) }

        /** placeRelative(x, y) */
        @JvmStatic
        fun j(scope: b1_2, child: c1_2, x: Int, y: Int) = with(scope.scope) { child.placeable.placeRelative(x, y) }
    }
}
