package lc

import app.braratro.BraraTroClickState

/** The boosts the bet slip holds, as the boost cards read them when they are bound. */
object SelectionCache {
    val selectedBoosts: Set<String> get() = BraraTroClickState.addedBoosts.keys
}
