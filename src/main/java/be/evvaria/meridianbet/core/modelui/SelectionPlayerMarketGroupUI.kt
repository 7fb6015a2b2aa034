package be.evvaria.meridianbet.core.modelui

/** A player market row: one player's selections of a market group, chosen in the player market chooser. */
data class SelectionPlayerMarketGroupUI(
    override val uuid: String,
    val collapsedId: String,
    val gameName: String,
    val marketGroupName: String,
    override val name: String,
    val selections: List<SelectionUI>,
    val pellaDex: Boolean = false,
    override val gId: Long = 0L,
    /** As SelectionGroupUI's: a combination row also shows a limit column (limitTitle, limitPrice) at limitPosition. */
    val isCombination: Boolean = false,
    val limitPosition: Int = 0,
    val limitTitle: String = "",
    val limitPrice: String = ""
) : MatchDetailsUI() {
    override val gCollapsedId: String get() = collapsedId
}
