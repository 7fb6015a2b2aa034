package app.casino.callbacks

/** What the casino search's help panel asks of its host. */
interface CasinoCallbacks {
    fun hideSearchInfo()
}
