package be.evvaria.meridianbet.core.modelui

/** A list row that opens a sport's whole offer ([sportId], [sportType]). */
data class EventTotalOfferButton(override val uuid: String, val sportId: Long, val sportType: String?) : EventUI()
