package be.evvaria.meridianbet.core.modelui

/** A row of an events list (event, league header, ...); uuid identifies the row. */
abstract class EventUI {
    abstract val uuid: String

    open fun eq(other: EventUI): Boolean = this == other

    /** Takes the odds of the row it replaces, to show which prices went up or down. */
    open fun checkOddChange(old: EventUI) {}
}
