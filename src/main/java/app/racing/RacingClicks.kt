package app.racing

import app.galvebex.GalveBexSelected

/** A race's winner selection [id] tapped (DispatchingClickListener 16, 17). */
data class RacingSelectionClicked(val id: Long)

/** A race's selections as a list. */
class RacingSelectionsAdapter(@JvmField val onSelectionClick: (RacingSelectionClicked) -> Unit)

/** A race's selections as a grid. */
class RacingSelectionsGridAdapter(@JvmField val onSelectionClick: (RacingSelectionClicked) -> Unit)

/** The virtual races list; a tap on a race goes to [onRaceClick] (DispatchingClickListener 15). */
class GalveBexAdapter(@JvmField val onRaceClick: (GalveBexSelected) -> Unit)
