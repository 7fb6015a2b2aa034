/*
 * A measure modifier that lets its child measure wider than the incoming maximum width once the
 * child's max intrinsic width reaches that maximum, then reports a width clamped back to it.
 * Placement goes to PlacementBlock with the measured child and the clamped width. The four
 * constructor values are otherwise used only by equals, hashCode and toString, which give the
 * modifier value semantics over them.
 */
package app.coroutine

import app.editing.TransformedText
import app.layout.IntrinsicMeasureScope
import app.layout.MeasureModifier
import app.layout.MeasureResult
import app.layout.MeasureScope
import app.unit.ConstraintValues
import chat.bots.ViewUtils

class HorizontalScrollLayoutModifier(
    val scrollerPosition: StateOwner,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: Function0<*>
) : MeasureModifier {
    override fun measure(
        scope: MeasureScope,
        measurable: IntrinsicMeasureScope,
        constraints: Long
    ): MeasureResult {
        // Width is only left unbounded when the content is wider than the available space.
        val maxWidthConstraints = if (measurable.maxIntrinsicWidth(ConstraintValues.maxHeight(constraints)) < ConstraintValues.maxWidth(constraints)) {
            constraints
        } else {
            // Example: intrinsic width 500 against a maximum of 300 takes this branch; the child
            // then measures at up to 500.
            ConstraintValues.copy(0, Int.MAX_VALUE, 0, 0, 13, constraints)
        }
        val intrinsic = measurable.measure(maxWidthConstraints)
        // Example: child 500 wide with a maximum of 300 reports 300; a child 200 wide reports 200.
        val availableWidth = Math.min(intrinsic.width, ConstraintValues.maxWidth(constraints))
        return MeasureScope.layout(
            scope,
            availableWidth,
            intrinsic.height,
            PlacementBlock(scope, this, intrinsic, availableWidth, 0)
        )
    }

    /**
     * Covers the same four fields that equals compares, so equal modifiers produce equal hashes.
     */
    override fun hashCode(): Int {
        val h = ViewUtils.hashCombineInt(cursorOffset, scrollerPosition.hashCode() * 31, 31)
        val inner = (h + transformedText.hashCode()) * 31
        return inner + textLayoutResultProvider.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorizontalScrollLayoutModifier) return false
        if (scrollerPosition != other.scrollerPosition) return false
        if (cursorOffset != other.cursorOffset) return false
        if (transformedText != other.transformedText) return false
        // The provider is compared with equals, so two separately created function instances
        // differ unless their own equals says otherwise.
        if (textLayoutResultProvider != other.textLayoutResultProvider) return false
        return true
    }

    override fun toString(): String {
        return "HorizontalScrollLayoutModifier(scrollerPosition=$scrollerPosition, cursorOffset=$cursorOffset, transformedText=$transformedText, textLayoutResultProvider=$textLayoutResultProvider)"
    }
}
