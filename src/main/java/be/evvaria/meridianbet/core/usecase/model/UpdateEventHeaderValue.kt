package be.evvaria.meridianbet.core.usecase.model

/** Request to update an event's header: the selected header [index], and whether to toggle, save and refresh it. */
data class UpdateEventHeaderValue(
    val eventId: Long,
    val index: Int,
    val toggle: Boolean = false,
    val save: Boolean = false,
    val refresh: Boolean = false
)
