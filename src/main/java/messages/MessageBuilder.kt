package messages

import resource.Success

/** Builds the first message a Room-backed flow sends: Success's default-argument constructor (bit 1 of mask drops the data), marked as under way. */
object MessageBuilder {
    @JvmStatic
    fun toResult(mask: Int, data: Any?, marker: Any?): Success<Any?> = Success(if (mask and 1 != 0) null else data, true)

    /** The same first message, under the name the collectors call (HomeCasinoCollector, TicketItemCollector). */
    @JvmStatic
    fun build(mask: Int, data: Any?, marker: Any?): Success<Any?> = toResult(mask, data, marker)
}
