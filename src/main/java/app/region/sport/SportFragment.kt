package app.region.sport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.FragmentLeagueBinding
import app.events.EventsAdapter
import app.extensions.observe
import app.sport.events.MatchDetailsClicked
import app.viewmodel2.LobbyViewModel
import base.BaseFragment
import be.evvaria.meridianbet.core.modelui.EventUI

/**
 * League screen (arguments LEAGUE_ID, REGION_ID, SPORT_ID, IS_OUTRIGHT): the league's events (an
 * outright league's outrights) with their prices, under the league's name; an event opens its
 * match details.
 */
class SportFragment : BaseFragment() {
    lateinit var binding: FragmentLeagueBinding
    private val viewModel: LobbyViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLeagueBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = EventsAdapter({ if (it is MatchDetailsClicked) navigator.showMatchDetails(it.eventId) }, false)
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        observe(viewModel.leagueEvents, { adapter.submitList(it as List<EventUI>) })
        val args = requireArguments()
        viewModel.loadLeague(args.getLong("SPORT_ID"), args.getLong("REGION_ID"), args.getLong("LEAGUE_ID"))
    }
}
