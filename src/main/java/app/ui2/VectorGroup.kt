/*
 * Models a named vector group with transform values, clip path data and child nodes, and iterates
 * its children through VectorGroupIterator. Equality and hashing cover every property, including
 * the child list. Comparing two groups therefore walks their subtrees through each child's own
 * equals and hashCode.
 */
package app.ui2

import chat.bots.ViewUtils

class VectorGroup(
    val name: String,
    val pivotX: Float,
    val pivotY: Float,
    val scaleX: Float,
    val scaleY: Float,
    val rotation: Float,
    val translateX: Float,
    val translateY: Float,
    val clipPathData: List<*>,
    children: ArrayList<VectorNode>
) : VectorNode(), Iterable<@JvmSuppressWildcards VectorNode> {

    /**
     * Keeps the same list object passed to the constructor without copying it, so later changes
     * the caller makes to that ArrayList show through here.
     */
    val children: List<@JvmSuppressWildcards VectorNode> = children

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is VectorGroup) return false

        if (name != other.name) return false
        // These are primitive float comparisons, so 0.0f equals -0.0f and NaN never equals itself.
        if (pivotX != other.pivotX) return false
        if (pivotY != other.pivotY) return false
        if (scaleX != other.scaleX) return false
        if (scaleY != other.scaleY) return false
        if (rotation != other.rotation) return false
        if (translateX != other.translateX) return false
        if (translateY != other.translateY) return false
        if (clipPathData != other.clipPathData) return false
        if (children != other.children) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode() * 31
        result = ViewUtils.hashCombineFloat(pivotX, result, 31)
        result = ViewUtils.hashCombineFloat(pivotY, result, 31)
        result = ViewUtils.hashCombineFloat(scaleX, result, 31)
        result = ViewUtils.hashCombineFloat(scaleY, result, 31)
        result = ViewUtils.hashCombineFloat(rotation, result, 31)
        result = ViewUtils.hashCombineFloat(translateX, result, 31)
        result = ViewUtils.hashCombineFloat(translateY, result, 31)
        // LiveDataUtils.combineHash computes (result + clipPathData.hashCode()) * 31.
        result = LiveDataUtils.combineHash(result, 31, clipPathData)

        // The children's hash is added last, with no multiplier.
        return children.hashCode() + result
    }

    override fun iterator(): Iterator<VectorNode> {
        return VectorGroupIterator(this)
    }
}
