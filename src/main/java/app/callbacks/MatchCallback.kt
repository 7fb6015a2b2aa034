package app.callbacks

import app.home.HomeFragment
import be.evvaria.meridianbet.core.modelui.HomeMissions
import be.evvaria.meridianbet.core.modelui.SportUI
import mj.HomeEvent
import mj.SportSelectedEvent

/** Click callback of the home screen's featured matches (top sports): a sport row opens that sport, the missions entry the missions. */
class MatchCallback(private val fragment: HomeFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (value) {
            is HomeEvent -> fragment.handleHomeEvent(value)
            is SportUI -> fragment.handleHomeEvent(SportSelectedEvent(value.id))
            is HomeMissions -> fragment.navigator.showMissions()
        }
    }
}
