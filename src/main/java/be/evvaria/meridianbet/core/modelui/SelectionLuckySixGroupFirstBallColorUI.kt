package be.evvaria.meridianbet.core.modelui

/** The Lucky Six "first ball colour" row: one selection per ball colour. */
data class SelectionLuckySixGroupFirstBallColorUI(
    override val uuid: String,
    val collapsedId: String,
    val selections: List<SelectionUI>
) : MatchDetailsUI() {
    override val gCollapsedId: String get() = collapsedId
}
