package racinglist

import be.evvaria.meridianbet.core.modelui.GalveBexSelectionsUI

/** What a racing selections page hears from its list. */
open class SelectionsEvent

/** The picks on the page make a whole bet ([complete]) or not. */
class SelectionsReadyEvent(@JvmField val complete: Boolean) : SelectionsEvent()

/** [selection] was tapped in column [column] (the adapter's places: first, second, [third,] any). */
class SelectionPicked(@JvmField val selection: GalveBexSelectionsUI, @JvmField val column: Int) : SelectionsEvent()
