package app.callbacks

import app.home.HomeFragment
import mj.HomeEvent

/** Click callback of the home screen's featured matches: hands the row's event to the fragment. */
class MatchCallback(private val fragment: HomeFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value is HomeEvent) fragment.handleHomeEvent(value)
    }
}
