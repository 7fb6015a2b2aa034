package be.evvaria.meridianbet.core.api.dto.response.braratro

/** One selection of a bet boost: its market (with a handicap or over/under line) and its name. */
data class BraraTroSelection(
    val selectionId: Long? = null,
    val marketName: String? = null,
    val selectionName: String? = null,
    val handicap: String? = null,
    val overUnder: String? = null
)
