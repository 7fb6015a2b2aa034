package be.evvaria.meridianbet.core.modelui

/**
 * A notification of the player: its id, status (NEW, PENDING, SEEN...), its type (BONUS, INFO,
 * FREE_SPINS, MISSION...) and the tab it is listed under, its title, text and when it was sent; a
 * mission's notification names its mission type; a GarreLin notification also lists its games.
 */
data class NotificationsUI(
    val id: String,
    val status: String?,
    val typeUITab: String? = null,
    val garreLinGames: List<be.evvaria.meridianbet.core.api.dto.response.GarreLinGame>? = null,
    val type: String? = typeUITab,
    val title: String? = null,
    val message: String? = null,
    val sentTime: Long = 0,
    val missionType: String? = null,
    val bulkId: String? = null,
)
