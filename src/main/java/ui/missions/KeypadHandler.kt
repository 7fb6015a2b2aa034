package ui.missions

import androidx.fragment.app.Fragment
import co.codemind.meridianbet.jogabets.R

/** Missions screen, opened by FragmentNavigator.showMissions. */
class KeypadHandler : Fragment(R.layout.fragment_missions)
