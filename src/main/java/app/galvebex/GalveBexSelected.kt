package app.galvebex

import be.evvaria.meridianbet.core.modelui.GalveBexUI

/** A virtual race tapped. */
data class GalveBexSelected(val race: GalveBexUI)
