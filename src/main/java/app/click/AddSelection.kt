/*
 * Holds an add-selection value: nullable selection ids, a braraTroId and a mutable position, all
 * three read by equals, hashCode and toString.
 */
package app.click

import f5.Clock
import r.StringFormatter

class AddSelection(val selectionIds: List<Long?>, val braraTroId: String) : DateUtils() {
    /**
     * Stays -1 until assigned; equals and hashCode both read it, so two instances that differ only
     * in position compare unequal and hash differently.
     */
    @JvmField var position: Int = -1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddSelection) return false
        if (selectionIds != other.selectionIds) return false
        if (braraTroId != other.braraTroId) return false
        return position == other.position
    }

    override fun hashCode(): Int {
        val result = Clock.hashCombine(selectionIds.hashCode() * 31, 31, braraTroId)
        return position.hashCode() + result
    }

    override fun toString(): String =
        StringFormatter.appendLast(
            position, ")",
            StringBuilder("AddSelection(selectionIds=").append(selectionIds).append(", braraTroId=").append(braraTroId)
                .append(", position=")
        )
}
