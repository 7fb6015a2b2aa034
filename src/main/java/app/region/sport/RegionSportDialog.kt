/*
 * Shows a dialog without a title that lists the events for one region of a sport. onCreateView
 * inflates the layout and builds the binding, and it throws if a required child view is absent.
 * onViewCreated then copies the region and sport arguments into fields and view models, attaches
 * the adapter, and asks the region view model to fetch and load bets. Because binding is lateinit,
 * onCreateView must complete before onViewCreated touches it.
 */
package app.region.sport

import adapters.RegionSportAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.e0_2
import androidx.viewbinding.ViewBindings
import app.viewmodel2.BetListViewModel
import app.viewmodel2.LeagueViewModel
import app.viewmodel2.LiveSportViewModel
import app.viewmodel2.LobbyViewModel
import app.viewmodel2.TicketViewModel
import app.viewmodel2.TicketViewModel3
import be.evvaria.meridianbet.common.R
import bindings.ChangeEmailFieldsBinding
import co.codemind.meridianbet.jogabets.R as AppR
import extensions.observeWithLifecycle
import java.lang.ref.WeakReference

class RegionSportDialog : HiltActivityFragmentBase() {
    var expandRegion = false

    private lateinit var binding: ChangeEmailFieldsBinding
    private val sportViewModel: LobbyViewModel by viewModels()
    private val loadViewModel: LiveSportViewModel by viewModels()
    private val eventsViewModel: LeagueViewModel by viewModels()
    private val regionViewModel: BetListViewModel by viewModels()
    private val ticketsViewModel: TicketViewModel3 by viewModels()
    private val favoritesViewModel: TicketViewModel by viewModels()
    /**
     * The value -1 means no region was supplied, and in that case onViewCreated skips the region
     * fetch.
     */
    private var regionId: Long = -1
    private var leagueName = ""
    /**
     * The adapter is held weakly. onViewCreated builds a new one only when the previous adapter
     * has been collected.
     */
    private var adapterRef: WeakReference<RegionSportAdapter>? = null
    private val scrollListener = e0_2(::onEventScrolled, 2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(AppR.layout.fragment_region_sport_dialog, container, false)
        // missingId always holds the view being checked, so the exception names the first child
        // that is absent. For example, if button_close exists but recycler_view_events does not,
        // the message names recycler_view_events.
        var missingId = AppR.id.button_close
        val buttonClose = ViewBindings.findChildViewById<ImageView>(view, AppR.id.button_close)
        if (buttonClose != null) {
            missingId = AppR.id.recycler_view_events
            val recyclerViewEvents =
                ViewBindings.findChildViewById<RecyclerView>(view, AppR.id.recycler_view_events)
            if (recyclerViewEvents != null) {
                missingId = AppR.id.text_view_header
                val textViewHeader =
                    ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_header)
                if (textViewHeader != null) {
                    val layout = view as ConstraintLayout
                    binding = ChangeEmailFieldsBinding(layout, buttonClose, recyclerViewEvents, textViewHeader, 3)
                    return layout
                }
            }
        }
        // This point is reached only when a lookup returned null. getResourceName turns that id
        // into a readable name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!sportViewModel.hasMore)
            loadViewModel.load()
        arguments?.apply {
            leagueName = getString("LEAGUE_NAME", "")
            // When SPORT_ID is absent, getLong returns 0. The later fetch and loadBets calls both
            // read lastId.
            sportViewModel.lastId = getLong("SPORT_ID")
            binding.textViewHeader.text = getString("REGION_NAME")
            // An absent REGION_ID leaves -1 here, which makes the check before fetch skip the
            // region request.
            regionId = getLong("REGION_ID", -1L)
            expandRegion = getBoolean("EXPAND_REGION")
            // This read defaults to false, so the region is added to the selection only when
            // EXPAND_REGION is true. It happens before loadBets reads selectedIds.
            if (getBoolean("EXPAND_REGION", false)) {
                regionViewModel.addToSelection(regionId, sportViewModel.lastId)
            }
        }
        observeWithLifecycle(regionViewModel.loadingState, ::onLoadingStateChange)
        observeWithLifecycle(regionViewModel.errorState, ::onErrorStateChange)
        binding.recyclerViewEvents.apply {
            // Any exception from this cleanup is swallowed, so adapter setup below still runs.
            try {
                this.removeOnScrollListener(scrollListener)
                this.removeItemDecoration(null as RecyclerView.ItemDecoration)
            } catch (_: Exception) {
            }
            if (adapterRef?.get() == null) {
                adapterRef =
                    WeakReference(RegionSportAdapter(::onEventClick, null))
            }
            this.adapter = adapterRef?.get()
            // Setting itemAnimator to null turns off RecyclerView change animations when the list
            // updates.
            this.itemAnimator = null
        }
        if (regionId != -1L)
            regionViewModel.fetch(
                regionId = regionId,
                disiplineId = sportViewModel.lastId
            )
        // loadBets runs even when no region was given. It passes the current selectedIds, which
        // may include the region added above.
        regionViewModel.loadBets(sportViewModel.lastId, regionViewModel.selectedIds, true)
        binding.buttonClose.setOnClickListener { dismiss() }
    }

    private fun onLoadingStateChange(value: Boolean) {

    }

    private fun onErrorStateChange(value: Error) {

    }

    private fun onEventScrolled(value: Int) {
    }

    private fun onEventClick(value: Any) {
    }
}
