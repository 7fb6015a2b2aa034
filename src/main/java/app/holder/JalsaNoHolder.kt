package app.holder

import app.viewmodel2.CasinoViewModel

/** A lottery game row; a tap launches the game through its screen's casino view model (DispatchingClickListener 8). */
class JalsaNoHolder(@JvmField val host: Host) {
    /** The list that holds the row. */
    class Host(@JvmField val fragment: Screen)

    /** The screen that shows the list. */
    interface Screen {
        val casinoViewModel: Lazy<CasinoViewModel>
    }
}
