/*
 * A placement callback that places a stored Placeable, or each non-null entry of a stored
 * Placeable array, in a PlacementScope at coordinates derived from x, y and mode. The first
 * constructor fixes mode 1, the second takes mode as given, and the array constructor fixes mode
 * 4, which reaches the else branch. mode and target must agree, since each branch casts target to
 * the type it expects.
 */
package graphics

import alignment.Alignment
import geometry.SizePacking
import kotlin.math.roundToInt
import layout.Placeable
import layout.PlacementScope
import unit.LayoutDirection

class DrawTransformAction : (PlacementScope) -> Unit {
    val mode: Int
    val x: Int
    val target: Any
    val y: Int

    constructor(x: Int, y: Int, placeable: Placeable) {
        mode = 1
        this.x = x
        target = placeable
        this.y = y
    }

    constructor(placeable: Placeable, x: Int, y: Int, mode: Int) {
        this.mode = mode
        target = placeable
        this.x = x
        this.y = y
    }

    constructor(placeables: Array<Placeable?>, alignment: Alignment, x: Int, y: Int) {
        mode = 4
        target = placeables
        this.x = x
        this.y = y
    }

    // mode picks the placement: negated offset, centered, relative, plain offset, or every item of an array
    override fun invoke(drawScope: PlacementScope) {
        when (mode) {
            0 -> PlacementScope.place(drawScope, target as Placeable, -x, -y)
            1 -> {
                val placeable = target as Placeable
                // Centres the item in an x-by-y space: x = 100 and width = 40 give 30; width 59
                // gives 20.5, which rounds to 21; an item wider than the space gets a negative
                // offset.
                PlacementScope.place(
                    drawScope,
                    placeable,
                    ((x - placeable.width) / 2.0f).roundToInt(),
                    ((y - placeable.height) / 2.0f).roundToInt()
                )
            }
            2 -> PlacementScope.placeRelative(drawScope, target as Placeable, x, y)
            3 -> PlacementScope.place(drawScope, target as Placeable, x, y)
            else -> {
                for (placeable in target as Array<Placeable?>) {
                    if (placeable != null) {
                        val itemSize = SizePacking.pack(placeable.width, placeable.height)
                        val spaceSize = SizePacking.pack(x, y)
                        val layoutDirection = LayoutDirection.Ltr
                        val resolvedDirection = LayoutDirection.Ltr
                        // With bias fixed at 1 the factor bias - 1 is zero, so both packed halves
                        // are 0 and every non-null item is placed at (0, 0).
                        val bias = 1f
                        // offset packed as x in the high 32 bits and y in the low 32 bits
                        val offset = (Math.round((bias + -1.0f) * (((spaceSize shr 32).toInt() - (itemSize shr 32).toInt()) / 2.0f)).toLong() shl 32) or
                            (Math.round((bias + -1.0f) * (((spaceSize and 0xffffffffL).toInt() - (itemSize and 0xffffffffL).toInt()) / 2.0f)).toLong() and 0xffffffffL)
                        PlacementScope.place(drawScope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
                    }
                }
            }
        }
    }
}
