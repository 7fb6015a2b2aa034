package be.evvaria.meridianbet.core.usecase.model

/** Asks for the first virtual event of a game ("LUCKY6", "KENO"). */
data class GetFirstVirtualEventIdValue(val subtype: String)
