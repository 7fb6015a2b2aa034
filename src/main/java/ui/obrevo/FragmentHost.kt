package ui.obrevo

import androidx.fragment.app.Fragment
import app.navigation.FragmentNavigator
import be.evvaria.meridianbet.ui.HomeActivity
import co.codemind.meridianbet.jogabets.R

/** Live events of a sport (argument SPORT_ID). */
class FragmentHost : Fragment(R.layout.fragment_live) {
    /** The live filter click opens screens through this. */
    val navigator: FragmentNavigator? get() = (activity as? HomeActivity)?.let { FragmentNavigator(it) }

    val selectedFilterId: Long get() = (arguments?.getInt("SELECTED_LIVE_FILTER", -1) ?: -1).toLong()
}
