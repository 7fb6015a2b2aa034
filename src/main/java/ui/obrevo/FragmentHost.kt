package ui.obrevo

import androidx.fragment.app.Fragment
import co.codemind.meridianbet.jogabets.R

/** Live events of a sport (argument SPORT_ID). */
class FragmentHost : Fragment(R.layout.fragment_live)
