package ui.obrevo

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.diff.ViewClickHandler
import app.events.EventsAdapter
import app.extensions.observe
import app.sport.events.MatchDetailsClicked
import app.viewmodel2.LiveSportViewModel
import app.viewmodel2.LobbyViewModel
import base.BaseFragment
import be.evvaria.meridianbet.core.modelui.EventUI
import binding.LiveFilterBinding
import co.codemind.meridianbet.jogabets.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Live events of a sport (argument SPORT_ID; every sport below 1), refreshed every 2 s while shown
 * (LiveEventsPoller's pace), sorted as the live filter chosen in [ObreVoDialogFragment] says; the
 * filter header opens that dialog, the choice is kept in the settings. An event opens its match
 * details.
 */
class FragmentHost : BaseFragment() {
    private val viewModel: LobbyViewModel by viewModels()
    private val liveViewModel: LiveSportViewModel by viewModels()
    private var polling: Job? = null

    /** The sport the live filter dialog offers its sorts for. */
    val selectedFilterId: Long get() = arguments?.getLong("SPORT_ID", -1L) ?: -1L

    /** The chosen live filter: the one the dialog just handed back, else the one kept in the settings. */
    val selectedFilter: Int
        get() = arguments?.getInt("SELECTED_LIVE_FILTER", -1)?.takeIf { it != -1 }
            ?: (liveViewModel.liveDataProvider.settings.sharedPreferences as SharedPreferences).getInt("SELECTED_LIVE_FILTER", 1)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_live, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val filter = LiveFilterBinding.bind(view.requireViewById<View>(R.id.live_filter))
        filter.filterName.text = string(be.evvaria.meridianbet.common.R.string.filter_and_sort)
        filter.root.setOnClickListener(ViewClickHandler(6, this, filter))
        val adapter = EventsAdapter({ if (it is MatchDetailsClicked) navigator.showMatchDetails(it.eventId) }, true)
        val list = view.requireViewById<RecyclerView>(R.id.recycler_view)
        list.itemAnimator = null
        list.adapter = adapter
        observe(viewModel.liveEvents, { adapter.submitList(it as List<EventUI>) })
    }

    override fun onStart() {
        super.onStart()
        polling = lifecycleScope.launch {
            while (isActive) {
                viewModel.loadLive(selectedFilterId, selectedFilter)
                delay(2000L)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        polling?.cancel()
    }
}
