package app.region.sport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.competitions.CompetitionsAdapter
import app.extensions.observe
import app.sport.events.LeagueClicked
import app.sport.events.LeagueHeaderClicked
import app.viewmodel2.LobbyViewModel
import base.BaseFragment
import co.codemind.meridianbet.jogabets.R

/**
 * Region screen (arguments REGION_ID, SPORT_ID, IS_OUTRIGHT_DEFAULT): the region's leagues (its
 * outright leagues when opened from the antepost list); a league opens its screen.
 */
class RegionFragment : BaseFragment() {
    private val viewModel: LobbyViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_region, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val sportId = args.getLong("SPORT_ID")
        val adapter = CompetitionsAdapter({
            when (it) {
                is LeagueClicked -> navigator.showLeague(it.id, it.regionId, sportId, true)
                is LeagueHeaderClicked -> navigator.showLeague(it.id, it.regionId, sportId, false)
                else -> {}
            }
        }, null)
        view.requireViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        observe(viewModel.regionLeagues, { adapter.submitList(it as List<Any>) })
        viewModel.loadRegion(sportId, args.getLong("REGION_ID"), args.getBoolean("IS_OUTRIGHT_DEFAULT"))
    }
}
