package be.evvaria.meridianbet.core.api.dto.request.pelladex

/** A selection of a bet builder request (also the row shown in the bet builder widget). */
data class PellaDexRequest(
    val id: String,
    val selectionId: Long = 0,
    val eventId: Long = 0,
    val gameId: Long = 0,
    val gameTemplateId: Long = 0,
    val betRadarMarketId: Long? = null,
    val betRadarSpecifier: String? = null,
    val betRadarOutcomeId: String? = null,
    val gameName: String = "",
    val name: String = "",
    val ou: Double? = null,
    val handicap: Double? = null
)

/** The selection as sent to the server: the local [PellaDexRequest.id] stays on the device. */
fun PellaDexRequest.mapWithOutMyId(): PellaDexRequest = copy(id = "")
