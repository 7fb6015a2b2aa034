package app.sport

import androidx.fragment.app.Fragment
import co.codemind.meridianbet.jogabets.R

/** Early-payout offers of a sport (argument SPORT_ID). */
class FactoryHost : Fragment(R.layout.fragment_early_payout)
