package app.region.sport

import androidx.fragment.app.Fragment
import co.codemind.meridianbet.jogabets.R

/** Region screen (arguments REGION_ID, SPORT_ID, IS_OUTRIGHT_DEFAULT). */
class RegionFragment : Fragment(R.layout.fragment_region)
