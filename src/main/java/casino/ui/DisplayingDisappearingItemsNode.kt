package casino.ui

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

/**
 * Draw modifier that draws its content, also while the animator has disappearing items.
 */
class DisplayingDisappearingItemsNode(
    var animator: LazyLayoutItemAnimator<*>,
) : Modifier.Node(), DrawModifierNode {
    override fun onAttach() {
    }

    override fun onDetach() {
        // Resets the animator when the node leaves the tree, so its items do not carry over to a
        // later attach.
        animator.reset()
    }

    override fun ContentDrawScope.draw() {
        // The content is drawn whether or not items are disappearing; their own layers are not
        // drawn here.
        drawContent()
    }

    /**
     * Nodes are equal when they share an animator, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayingDisappearingItemsNode) return false

        if (animator != other.animator) return false

        return true
    }

    override fun hashCode(): Int {
        return animator.hashCode()
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsNode(animator=$animator)"
    }
}
