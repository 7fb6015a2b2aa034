package app.region.sport

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.FragmentLeagueBinding
import co.codemind.meridianbet.jogabets.R

/** League screen (arguments LEAGUE_ID, REGION_ID, SPORT_ID, IS_OUTRIGHT). */
class SportFragment : Fragment(R.layout.fragment_league) {
    lateinit var binding: FragmentLeagueBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentLeagueBinding.bind(view)
    }
}
