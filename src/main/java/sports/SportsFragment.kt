package sports

import app.navigation.FragmentNavigator
import base.BaseFragment

/** The sports list; a chosen sport opens through [sportNavigator]. */
open class SportsFragment : BaseFragment() {
    val sportNavigator: FragmentNavigator get() = navigator
}
