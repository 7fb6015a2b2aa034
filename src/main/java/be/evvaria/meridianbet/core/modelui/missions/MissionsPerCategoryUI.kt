package be.evvaria.meridianbet.core.modelui.missions

/** A mission category of a loyalty tier: its missions with the player's progress and its call to action. */
data class MissionsPerCategoryUI(
    val id: String?,
    val tierId: String?,
    val product: String?,
    val name: String?,
    val description: String?,
    val isCTALinkVisible: Boolean,
    val ctaLink: String?,
    val missions: List<MissionUI>?
)

/** One mission of a category: the player's progress towards its target and the points it gives. */
data class MissionUI(val id: String?, val name: String?, val progress: Int, val target: Int, val points: Int, val completed: Boolean)
