package app.evtavio.ui

import androidx.fragment.app.Fragment
import co.codemind.meridianbet.jogabets.R

/** My Bets: the user's tickets of one variant, with their details. */
class EvtaVioFragment : Fragment(R.layout.fragment_evta_vio) {

    /** The selected ticket variant (tab). */
    var variant: Int = 0
}
