package be.evvaria.meridianbet.core.room.model

/** A boosted event card of the home screen; [boosterType] is "BET_BOOST" or "SINGLE_BOOST". */
data class BraraTroEventUI(
    override val braraTroId: String,
    val eventId: Long,
    val boosterType: String?,
    val sportId: Long? = null,
    val startTime: Long? = null,
    val rivals: List<String>? = null,
    val startPrice: Double? = null,
    val boostPrice: Double? = null,
    val selections: List<be.evvaria.meridianbet.core.api.dto.response.braratro.BraraTroSelection>? = null
) : BraraTroUI() {
    /** The ids of the boost's selections, as the slip takes them. */
    val selectionsAsList: List<Long?> get() = selections.orEmpty().map { it.selectionId }
}
