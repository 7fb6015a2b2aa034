package be.evvaria.meridianbet.core.modelui

/**
 * A row of selections of one game (market); a combination row also shows a limit column (limitTitle,
 * limitPrice) at limitPosition.
 */
data class SelectionGroupUI(
    override val uuid: String,
    val collapsedId: String,
    val gameName: String,
    override val name: String,
    val selections: List<SelectionUI>,
    val numberOfGroups: Int = 1,
    val isCombination: Boolean = false,
    val limitPosition: Int = 0,
    val limitTitle: String = "",
    val limitPrice: String = "",
    override val gId: Long = 0L,
    override val gTemplateId: Long = 0L
) : MatchDetailsUI() {
    override val gCollapsedId: String get() = collapsedId
}
