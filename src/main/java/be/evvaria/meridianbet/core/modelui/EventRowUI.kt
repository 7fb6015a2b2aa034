package be.evvaria.meridianbet.core.modelui

import results.EventResult

/** An event row of an events list; results holds the period scores with the final score last. */
data class EventRowUI(
    override val uuid: String,
    val id: Long,
    val homeTeam: String,
    val awayTeam: String,
    val startTime: Long,
    val live: Boolean,
    val state: String,
    val results: List<EventResult> = emptyList(),
    val streams: List<String> = emptyList(),
    val liveMinute: String = "",
    /** The prices of the event's main market, by selection name ("1", "X", "2"). */
    val odds: List<Pair<String, Double>> = emptyList()
) : EventUI() {
    /** The running match time a live row shows. */
    fun liveTime(): String = liveMinute

    /** The score lines; without includeFinal the last (final) line is left out. */
    fun results(includeFinal: Boolean): List<EventResult> = if (includeFinal) results else results.dropLast(1)

    fun hasAnyStream(): Boolean = streams.isNotEmpty()
}
