package be.evvaria.meridianbet.core.modelui

/** A racing result row; the list's first entry is one built from the defaults. */
data class GalveBexResultsUI(
    val eventId: Long = 0L,
    val drawId: String = "",
    val offerSubtype: String = "",
    val raceOrder: List<String> = emptyList(),
    val startTime: Long = 0L
)
