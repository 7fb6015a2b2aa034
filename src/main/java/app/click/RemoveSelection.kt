/*
 * Holds a remove-selection value: an Int braraTroGroupId, a braraTroId and a mutable position, all
 * three read by equals, hashCode and toString.
 */
package app.click

import f5.Clock
import r.StringFormatter
import w00.StringConcat

class RemoveSelection(val braraTroGroupId: Int, val braraTroId: String) : DateUtils() {
    /**
     * Stays -1 until assigned; equals and hashCode both read it, so two instances that differ only
     * in position compare unequal and hash differently.
     */
    @JvmField var position: Int = -1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoveSelection) return false
        if (braraTroGroupId != other.braraTroGroupId) return false
        if (braraTroId != other.braraTroId) return false
        return position == other.position
    }

    override fun hashCode(): Int {
        val result = Clock.hashCombine(braraTroGroupId.hashCode() * 31, 31, braraTroId)
        return position.hashCode() + result
    }

    override fun toString(): String =
        StringFormatter.appendLast(
            position, ")",
            StringConcat.build("RemoveSelection(braraTroGroupId=", braraTroGroupId, ", braraTroId=", braraTroId, ", position=")
        )
}
