package app.region.sport

import androidx.fragment.app.Fragment
import co.codemind.meridianbet.jogabets.R

/** League screen (arguments LEAGUE_ID, REGION_ID, SPORT_ID, IS_OUTRIGHT). */
class SportFragment : Fragment(R.layout.fragment_league)
