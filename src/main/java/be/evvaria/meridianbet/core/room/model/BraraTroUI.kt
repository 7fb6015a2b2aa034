package be.evvaria.meridianbet.core.room.model

/** A bet boost card of the home screen: a boosted event or a loading placeholder. */
abstract class BraraTroUI {
    abstract val braraTroId: String

    fun eq(other: BraraTroUI): Boolean = this == other
}
