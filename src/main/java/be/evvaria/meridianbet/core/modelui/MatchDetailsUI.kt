package be.evvaria.meridianbet.core.modelui

/** A row of the match details list (game header, selection group, ...); uuid identifies the row. */
abstract class MatchDetailsUI {
    abstract val uuid: String
    open val name: String = ""
    open val gId: Long = 0L
    open val gTemplateId: Long = 0L
    open val gCollapsedId: String = ""

    open fun eq(other: MatchDetailsUI): Boolean = this == other

    /** Takes the odds of the row it replaces, to show which prices went up or down. */
    open fun checkOddChange(old: MatchDetailsUI) {}
}
