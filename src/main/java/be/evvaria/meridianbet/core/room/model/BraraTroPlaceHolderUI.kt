package be.evvaria.meridianbet.core.room.model

/** Placeholder card shown while the bet boosts load. */
data class BraraTroPlaceHolderUI(override val braraTroId: String) : BraraTroUI()
