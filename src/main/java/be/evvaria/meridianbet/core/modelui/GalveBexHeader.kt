package be.evvaria.meridianbet.core.modelui

/** The header put before each run of races of one subtype. */
data class GalveBexHeader(val id: Long, val subtype: String?) : GalveBexModelUI(id)
