package app.pelriza

import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI

/** A casino category tapped, as the shared click listener (DispatchingClickListener 3) names it. */
typealias CategoryClickedEvent = CategoryClicked

/** A casino game tapped: open [game] (DispatchingClickListener 4). */
data class OpenPelriZaGameEvent(val game: HomeCasinoGameUI) : PelriZaEvent()
