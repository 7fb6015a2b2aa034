package be.evvaria.meridianbet.core.modelui

/** A row of the market group header strip of an event screen. */
abstract class GroupGameHeaderModelUI {
    abstract val groupName: String

    fun eq(other: GroupGameHeaderModelUI): Boolean = this == other
}
