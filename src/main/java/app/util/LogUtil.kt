package app.util

/** App-wide flags shared between screens. */
object LogUtil {
    /** Set when My Bets must reload in full the next time its content is hidden. */
    @JvmStatic
    var refreshPending: Boolean = false

    /** Time of the last ticket refresh request, so repeats within a short time are ignored. */
    @JvmStatic
    var lastActionTime: Long = 0L

    /** Set while ticket polling is paused: the poll loop only waits. */
    @JvmStatic
    var isForced: Boolean = false
}
