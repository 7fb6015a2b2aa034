package be.evvaria.meridianbet.core.modelui

/** A selection (outcome) with its price as shown on a button. */
data class SelectionUI(
    val id: String,
    val name: String,
    val price: String,
    val inTicket: Boolean = false,
    val isActive: Boolean = true,
    val isCustomBet: Boolean = false,
    val clickable: Boolean = true,
    /** Drawable shown in place of the name (Lucky Six ball colours), or null. */
    val iconInsteadName: Int? = null,
    val selectionId: Long = 0,
    val eventId: Long = 0,
    val gameId: Long = 0,
    val gameTemplateId: Long = 0,
    val betRadarMarketId: Long? = null,
    val betRadarSpecifier: String? = null,
    val betRadarOutcomeId: String? = null,
    val gameName: String = "",
    val ou: Double? = null,
    val handicap: Double? = null,
    /** How the price last moved: 3 up, 4 down (the match details' arrows), 0 not changed. */
    val oddsChange: Int = 0
) {
    /** A price under 1 cannot be played. */
    fun isLessThanOne(): Boolean = (price.toDoubleOrNull() ?: 0.0) < 1.0
}
