/*
 * Holds a ticket id and code as a view event, with equality, hashing and text form all based on
 * just those two strings.
 */
package app.ui.dialog

class EnteredCodeEvent(
    val ticketId: String,
    val ticketCode: String
): ViewEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(other !is EnteredCodeEvent) return false
        if (ticketId != other.ticketId) return false
        if (ticketCode != other.ticketCode) return false
        return true
    }
    override fun hashCode(): Int {
        var result = ticketId.hashCode()
        // Uses the 31-multiplier combination, so swapping id and code usually yields a different
        // hash.
        result = 31 * result + ticketCode.hashCode()
        return result
    }
    override fun toString(): String = "OnEnteredCode(ticketId=$ticketId, ticketCode=$ticketCode)"
}
