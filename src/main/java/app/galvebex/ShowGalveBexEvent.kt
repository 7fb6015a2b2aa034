package app.galvebex

import be.evvaria.meridianbet.core.modelui.GalveBexUI

/** A race tapped in the race list: open it ([GalveBexResultHandler] kind 0). */
class ShowGalveBexEvent(@JvmField val galveBex: GalveBexUI)
