package be.evvaria.meridianbet.core.modelui

/** A score column of an event header: a period's scores, or an icon column. */
sealed class EventHeaderResult {
    /** The scores of period index (home first) of an event of sportId. */
    data class EventHeaderSimpleResult(val sportId: Long, val index: Int, val periodScores: List<String>) : EventHeaderResult()

    /** A column shown as an icon of the sport. */
    data class EventHeaderIconResult(val sportId: Long) : EventHeaderResult()
}
