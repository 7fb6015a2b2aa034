package be.evvaria.meridianbet.core.modelui

/** One virtual race: its draw, state, subtype (VIRTUAL_HORSES, VIRTUAL_DOGS...) and start time in ms. */
data class GalveBexUI(
    val id: Long,
    val code: String?,
    val drawId: Long?,
    val state: String?,
    val subtype: String?,
    val startTime: Long
) : GalveBexModelUI(id)
