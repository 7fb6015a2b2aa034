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
 * match details. Its header's two buttons open the region screen and the region dialog (FilterClickListener 0 and 1).
 */
class SportFragment : BaseFragment() {
    lateinit var binding: FragmentLeagueBinding
    private val viewModel: LobbyViewModel by viewModels()

    /** The league's region and sport (from the arguments); FilterClickListener opens the region screen and the sport dialog with them. */
    @JvmField var regionId: Long = -1L
    @JvmField var sportId: Long = -1L
    /** What the sport dialog gets as its LEAGUE_NAME (FilterClickListener kind 1); nothing sets it. */
    @JvmField var onlyOutright: String? = null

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
        regionId = args.getLong("REGION_ID")
        sportId = args.getLong("SPORT_ID")
        binding.buttonRegion.setOnClickListener(FilterClickListener(this, 0))
        binding.buttonFilter.setOnClickListener(FilterClickListener(this, 1))
        viewModel.loadLeague(args.getLong("SPORT_ID"), args.getLong("REGION_ID"), args.getLong("LEAGUE_ID"))
    }
}
