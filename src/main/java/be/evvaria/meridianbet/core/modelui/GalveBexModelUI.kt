package be.evvaria.meridianbet.core.modelui

/** An item of the racing (GalveBex) lists: a race, its header or result. */
open class GalveBexModelUI(val eventId: Long) {
    fun id(): Long = eventId

    fun eq(other: GalveBexModelUI): Boolean = this == other
}
