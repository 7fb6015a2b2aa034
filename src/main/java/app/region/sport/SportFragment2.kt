/*
 * Shows one sport's content in a single events list that switches between three tabs. Index 0
 * holds events with a time filter and a positions strip, 1 holds competitions, and 2 holds the
 * Ixdalor and regions lists. setTabType stores the tab in LobbyViewModel.pageIndex, setupRecyclers
 * swaps the list's adapter to match, and loadEvents requests that tab's data. The observers
 * registered in onViewCreated push results into whichever adapter is attached. Adapter and filter
 * clicks all pass through handleEvent. Sport id, tab, filter and hasMore live in fragment-scoped
 * view models, so they outlast view recreation, and onStart/onStop start and stop polling for
 * lastId.
 */
package app.region.sport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.activity.ActivityChecks
import app.competitions.CompetitionsAdapter
import app.databinding.FourColumnSelectionBinding
import app.decoration.EventsItemDecoration
import app.events.EventsAdapter
import app.events.PositionsAdapter
import app.extensions.observe
import filters.OnTimeFilterChanged
import app.sport.events.CollapseAllClicked
import app.sport.events.EventSelected
import app.sport.events.ExpandAllClicked
import app.sport.events.FavoriteClicked
import app.sport.events.HeaderClicked
import app.sport.events.LeagueClicked
import app.sport.events.LeagueCollapsed
import app.sport.events.LeagueExpanded
import app.sport.events.LeagueHeaderClicked
import app.sport.events.MatchDetailsClicked
import app.sport.events.OutrightClicked
import app.sport.events.RegionClicked
import app.sport.events.SportEvent
import app.sport.events.SportMenuAdapter
import clock.Clock
import app.ui.PlaceholderItems
import views.ViewUtils
import app.viewmodel2.BetListViewModel
import app.viewmodel2.LeagueViewModel
import app.viewmodel2.LeftMenuViewModel
import app.viewmodel2.LiveSportViewModel
import app.viewmodel2.LobbyViewModel
import app.viewmodel2.TicketViewModel
import app.viewmodel2.TicketViewModel3
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventValue
import be.evvaria.meridianbet.core.modelui.EventUI
import java.lang.ref.WeakReference
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SportFragment2: HiltOverlayFragmentBase(){
    /**
     * Adapters are held weakly and may be collected once no RecyclerView holds them, so every
     * reuse checks get() and builds a new adapter when the reference is empty.
     */
    private var eventsAdapterRef: WeakReference<*>? = null
    lateinit var binding: FourColumnSelectionBinding
    private var sportAdapterRef: WeakReference<*>? = null
    private var outrightAdapterRef: WeakReference<*>? = null
    /**
     * Read from the IS_NEXT_DATA argument. When true, the tab filter is hidden and the time filter
     * can default to "ALL".
     */
    private var isNextData = false
    /**
     * True when the view model already had a sport at view creation. This stops onStart from
     * overwriting its category with "ALL".
     */
    private var sportIdSet = false
    /**
     * Created only by the tab 0 branch of setupRecyclers. loadEvents on tab 0 writes to it, so
     * that branch must have run first.
     */
    private lateinit var itemDecoration: EventsItemDecoration
    private var isOutrightDefault = false
    /**
     * viewModels() scopes these to the fragment, so their state survives
     * onDestroyView/onCreateView but not onDestroy.
     */
    private val sportViewModel: LobbyViewModel by viewModels()
    private val eventsViewModel: LiveSportViewModel by viewModels()
    private val outrightViewModel: LeagueViewModel by viewModels()
    private val positionsViewModel: LeftMenuViewModel by viewModels()
    private val betsViewModel: BetListViewModel by viewModels()
    private val favoritesViewModel: TicketViewModel by viewModels()
    private val streamViewModel: TicketViewModel3 by viewModels()
    /**
     * Added only while tab 0 is set up and removed when tabs 1 or 2 are set up; its callback runs
     * onScrolled.
     */
    private val scrollListener = androidx.recyclerview.widget.e0_2({ onScrolled() }, 2)

    fun loadEvents(fetch: Boolean) {
        // Any pageIndex other than 0, 1 or 2 requests nothing.
        when (sportViewModel.pageIndex) {
            0 -> {
                itemDecoration.cachedHeader = null
                sportViewModel.isLoadingMore = false
                eventsViewModel.standardEventsRequest.postValue(
                    GetStandardEventValue(
                        sportViewModel.lastId,
                        sportViewModel.isActive,
                        sportViewModel.category
                    )
                )
                // Forces a fetch when hasMore is false or the caller asks. For example, onStart
                // with hasMore true calls loadEvents(false), so this passes false.
                sportViewModel.fetchEvents(!sportViewModel.hasMore || fetch)
            }
            1 -> {
                // pendingIds holds the leagues expanded on tab 1 (see LeagueExpanded), so those
                // reload expanded.
                betsViewModel.reloadBetsForIds(sportViewModel.lastId, betsViewModel.pendingIds, sportViewModel.isRefreshable)

            }
            2 -> {
                // Empties the old list first so stale rows don't show while the new fetch runs.
                if (binding.recyclerViewEvents.adapter is CompetitionsAdapter) (binding.recyclerViewEvents.adapter as CompetitionsAdapter).submitList(
                    emptyList()
                )
                sportViewModel.fetchIxdalor(sportViewModel.lastId)
            }
        }
    }

    fun setupRecyclers() {
        when (sportViewModel.pageIndex) {
            0 -> {
                binding.recyclerViewEvents.itemAnimator = null
                binding.recyclerViewEvents.apply {
                    // Rebuilds when the weak reference is empty or the list currently holds
                    // another adapter type, for example after returning from tab 1.
                    if ((eventsAdapterRef?.get() !is EventsAdapter) || adapter !is EventsAdapter)
                        eventsAdapterRef = WeakReference(
                            EventsAdapter(
                                { handleEvent(it) },
                                false
                            )
                        )
                    itemAnimator = null
                    adapter = eventsAdapterRef?.get() as? EventsAdapter
                }
                // A new decoration each time tab 0 is set up, so later resets of cachedHeader act
                // on this instance.
                itemDecoration = EventsItemDecoration(binding.recyclerViewEvents, { }, { }, null)
                binding.recyclerViewEvents.addOnScrollListener(scrollListener)
            }
            1 -> {
                binding.recyclerViewEvents.apply {
                    // The decoration may not exist yet; failures here are ignored.
                    try {
                        removeOnScrollListener(scrollListener)
                        removeItemDecoration(itemDecoration)
                    } catch (e: Exception) {
                    }
                    // Reuses the competitions adapter while it is still reachable.
                    if (sportAdapterRef?.get() !is CompetitionsAdapter) sportAdapterRef =
                        WeakReference(CompetitionsAdapter({ handleEvent(it) }, null))
                    adapter = sportAdapterRef?.get() as? CompetitionsAdapter
                    itemAnimator = null
                }

            }
            2 -> {
                binding.recyclerViewEvents.apply {
                    try {
                        removeOnScrollListener(scrollListener)
                        removeItemDecoration(itemDecoration)
                    } catch (e: Exception) {
                    }
                    // Keeps any CompetitionsAdapter already attached, so moving from tab 1 to 2
                    // reuses tab 1's instance; loadEvents then empties it.
                    if (adapter == null || adapter !is CompetitionsAdapter) adapter =
                        CompetitionsAdapter({ handleEvent(it) }, null)
                    itemAnimator = null
                }
            }
        }
    }

    /**
     * lastId is stored first because updateSubscription, loadEvents and setSubscribed all read it.
     * The events list shows 12 placeholders until real events arrive, polling starts at 8000 ms,
     * and loading is forced.
     */
    fun selectSport(sportId: Long) {
        sportViewModel.lastId = sportId
        (eventsAdapterRef?.get() as? EventsAdapter)?.submitList(
            PlaceholderItems.create(12, 2)
        )
        sportViewModel.updateSubscription(sportId, true)
        sportViewModel.isRefreshable = true
        sportViewModel.isFirstPage = true
        streamViewModel.startPolling(sportId, 8000L, true)
        loadEvents(true)
        streamViewModel.setSubscribed(sportViewModel.lastId, true)
    }

    /** The sport screen's view model (time filter, tab and current sport). */
    fun getViewModel(): LobbyViewModel = sportViewModel

    /** Scrolls the sports strip to the chosen [sport]. */
    fun selectSport(sport: be.evvaria.meridianbet.core.modelui.SportUI) {
        // Returns without scrolling when the sports strip has no SportMenuAdapter.
        val adapter = binding.recyclerViewSport.adapter as? SportMenuAdapter ?: return
        // Matches on id; items that aren't SportUI never match, and a missing sport gives -1, so
        // no scroll happens.
        val index = adapter.currentList.indexOfFirst { (it as? be.evvaria.meridianbet.core.modelui.SportUI)?.id == sport.id }
        if (index >= 0) binding.recyclerViewSport.scrollToPosition(index)
    }

    fun setTabType(type: Int, refresh: Boolean) {
        // Reselecting the current tab does nothing, so it neither rebuilds nor reloads.
        if (sportViewModel.pageIndex == type) return
        // Expanded ids from tab 1 are dropped so they don't carry into another tab's reload.
        betsViewModel.pendingIds.clear()
        sportViewModel.isRefreshable = true
        sportViewModel.isFirstPage = true
        // Must be set before setupRecyclers, which branches on it.
        sportViewModel.pageIndex = type

        setupRecyclers()
        ViewUtils.setVisible(binding.sportTimeFilter, type == 0)

        if (::itemDecoration.isInitialized) itemDecoration.cachedHeader = null

        // onViewCreated passes false here because onStart does the load afterwards.
        if (refresh) {
            loadEvents(true)
        }
        updateFilterIcons(type)
        ViewUtils.setVisible(binding.recyclerViewPositions, type == 0)
    }

    fun handleEvent(e: SportEvent) {
        when (e) {
            is EventSelected -> {
                // A missing position is sent as 0.
                eventsViewModel.selectEvent(e.id, e.position ?: 0)
            }

            is MatchDetailsClicked -> {
                navigator.showMatchDetails(e.eventId)
            }

            is LeagueCollapsed -> {
                // On tab 1 the league collapses through the view model. On other tabs the bets
                // reload for lastId from selectedIds after the helper call on that set.
                if (sportViewModel.pageIndex == 1) betsViewModel.collapseLeague(e.id, sportViewModel.lastId)
                else {
                    com.bumptech.glide.d_2.i(betsViewModel.selectedIds, e.id)
                    betsViewModel.loadBets(
                        sportViewModel.lastId,
                        betsViewModel.selectedIds,
                        false
                    )
                }
            }

            is ExpandAllClicked -> {
                // Tab 2 uses the Ixdalor variants; tabs 0 and 1 use the plain ones.
                if (sportViewModel.pageIndex == 2) betsViewModel.expandAllIxdalor(sportViewModel.lastId)
                else betsViewModel.expandAll(sportViewModel.lastId)
            }

            is CollapseAllClicked -> {
                if (sportViewModel.pageIndex == 2) betsViewModel.collapseAllIxdalor(sportViewModel.lastId)
                else betsViewModel.collapseAll(sportViewModel.lastId)
            }

            is LeagueClicked -> {
                // Differs from LeagueHeaderClicked only in the final argument: true here, false
                // there.
                navigator.showLeague(e.id, e.regionId, sportViewModel.lastId, true)
            }
            is RegionClicked -> {
                navigator.showRegion(e.id, sportViewModel.lastId, e.isOutright)
            }
            is HeaderClicked -> {
            }

            is LeagueHeaderClicked -> {
                navigator.showLeague(e.id, e.regionId, sportViewModel.lastId, false)
            }

            is LeagueExpanded -> {
                // On tab 1 the id goes to pendingIds, which loadEvents on tab 1 reloads with.
                // Other tabs use selectedIds instead.
                if (sportViewModel.pageIndex == 1) {
                    betsViewModel.pendingIds.add(e.id)

                } else {
                    betsViewModel.selectedIds.add(e.id)

                }
            }

            is FavoriteClicked -> {
                favoritesViewModel.toggleFavorite(e.id)
            }

            is OnTimeFilterChanged -> {
                // As the time filter's callback does: the list empties, the view model keeps the
                // mode and hours, and the events load again.
                (eventsAdapterRef?.get() as? EventsAdapter)?.submitList(emptyList())
                // The filter's mode and hours are stored before loadEvents builds its request from
                // them.
                sportViewModel.isActive = e.isTime
                sportViewModel.category = e.hour
                loadEvents(true)
            }

            is OutrightClicked -> {
                outrightViewModel.toggleOutright(e.id)
            }

            else -> {}
        }
    }

    /**
     * Exactly one marker shows for types 0, 1 and 2; any other value hides all three.
     */
    fun updateFilterIcons(type: Int) {
        ViewUtils.setVisibleOrInvisible(binding.imageViewYellowLine1, type == 0)
        ViewUtils.setVisibleOrInvisible(binding.imageViewYellowLine2, type == 1)
        ViewUtils.setVisibleOrInvisible(binding.imageViewYellowLine3, type == 2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FourColumnSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun onScrolled(){
        // Any scroll marks data as current, so the next onStart reloads without forcing.
        sportViewModel.hasMore = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the subscriptions for the last sport when the fragment itself ends, not just its
        // view.
        sportViewModel.updateSubscription(sportViewModel.lastId, false)
        eventsViewModel.unsubscribe(sportViewModel.lastId)
        // -1 means no background time is recorded, which onStart checks for.
        ActivityChecks.backgroundTime = -1L
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the shown data with the view while the view model itself survives.
        sportViewModel.clearData()
    }

    override fun onStart() {
        super.onStart()
        // 300000 ms is five minutes. If the app was in the background for 360000 ms, hasMore
        // becomes false and the time resets, so the selectSport branch below reloads from scratch.
        if (ActivityChecks.backgroundTime != -1L && Clock.now()-ActivityChecks.backgroundTime>  300000L) {
            sportViewModel.hasMore = false
            ActivityChecks.backgroundTime = -1
        }
        // Only a first show with no stored sport gets the "ALL" category.
        if (isNextData && !sportIdSet) {
            sportViewModel.category = "ALL"
        }
        ViewUtils.setVisible(binding.sportTabFilter, !isNextData)
        sportViewModel.isLoadingMore = false
        sportViewModel.reset()
        sportViewModel.refreshTrigger.postValue(Unit)

        if (!sportViewModel.hasMore) {
            // Falls back to sport id 58 when no sport is stored (-1).
            selectSport(if (sportViewModel.lastId == -1L) 58L else sportViewModel.lastId)
        } else {
            loadEvents(false)
        }
        // Reset after the branch, so only a new long absence forces the full path again.
        sportViewModel.hasMore = true

        outrightViewModel.refreshTrigger.postValue(Unit)
        positionsViewModel.refreshTrigger.postValue(Unit)

        // With backgroundTime set 120000 ms ago, it is above 0 and within 300000, so polling runs
        // at 700 ms. After the reset above it is -1, giving 8000 ms. This call replaces the 8000
        // ms polling that selectSport started.
        if (sportViewModel.lastId != -1L) {
            // Poll faster when the app returned from the background within five minutes.
            val interval = if ((ActivityChecks.backgroundTime == -1L || Clock.now()-ActivityChecks.backgroundTime <= 300000L) && ActivityChecks.backgroundTime > 0) 700L else 8000L
            streamViewModel.startPolling(sportViewModel.lastId, interval, true)
        }
    }

    override fun onStop() {
        super.onStop()
        // Polling and the stream subscription stop whenever the fragment leaves the screen;
        // onStart restarts them.
        streamViewModel.stopPolling()
        GlobalScope.launch {
        }
        streamViewModel.setSubscribed(sportViewModel.lastId, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears event state only when the last session did not end as current.
        if (sportViewModel.hasMore.not()) eventsViewModel.reset()
        arguments?.apply {
            // Read only while false, so once set it stays true for this instance.
            if (isNextData.not())
                isNextData = getBoolean("IS_NEXT_DATA")
            // A sport already in the view model, such as after view recreation, wins over the
            // SPORT_ID argument.
            if (sportViewModel.lastId != -1L) {
                sportIdSet = true
            } else {
                sportViewModel.lastId = getLong("SPORT_ID")
                // Opens on tab 2 without loading, since onStart loads later.
                if (getBoolean("ONLY_OUTRIGHT_STANDARD", false)) {
                    setTabType(2, false)
                    binding.sportTabFilter.selectTab(sportViewModel.pageIndex, false)
                }
                isOutrightDefault =
                    getBoolean("IS_OUTRIGHT_DEFAULT")
            }
        }

        // List observers submit only when the attached adapter has the expected type, and the
        // competitions ones only on their own tab. Results that arrive for another tab are
        // dropped.
        observe(sportViewModel.sportsData, { }, { })
        observe(eventsViewModel.standardEvents, { })
        observe(sportViewModel.filterData, { })
        observe(betsViewModel.leaguesData, { if (sportViewModel.pageIndex == 1) (binding.recyclerViewEvents.adapter as? CompetitionsAdapter)?.submitList(it as List<Any>) })
        observe(sportViewModel.eventsData, { (binding.recyclerViewEvents.adapter as? EventsAdapter)?.submitList(it as List<EventUI>) })
        // Tab 2 is fed by both regionsData and ixdalorData; whichever arrives last is what the
        // list shows.
        observe(betsViewModel.regionsData, { if (sportViewModel.pageIndex == 2) (binding.recyclerViewEvents.adapter as? CompetitionsAdapter)?.submitList(it as List<Any>) })
        observe(positionsViewModel.menuData, { })
        observe(outrightViewModel.leaguesData, { }, { })
        observe(sportViewModel.ixdalorData, { if (sportViewModel.pageIndex == 2) (binding.recyclerViewEvents.adapter as? CompetitionsAdapter)?.submitList(it as List<Any>) })

        // Runs after the arguments, so an adapter for tab 2 can be chosen straight away.
        setupRecyclers()

        binding.recyclerViewPositions.apply {
            // The positions adapter is rebuilt whenever the sport changes, because it is bound to
            // one sport id.
            if (adapter == null || (adapter as? PositionsAdapter)?.sportId != sportViewModel.lastId) {
                adapter = PositionsAdapter(sportViewModel.lastId)
                itemAnimator = null
                (adapter as? PositionsAdapter)?.onItemClick = {
                    handleEvent(it)
                }
            }
        }

        ViewUtils.setVisible(binding.sportTimeFilter, sportViewModel.pageIndex == 0)

        binding.recyclerViewSport.apply {
            itemAnimator = null
            // Reuses the sport menu adapter while it is still reachable.
            if (outrightAdapterRef?.get() == null) outrightAdapterRef = WeakReference(SportMenuAdapter(sportViewModel.lastId, false, false) { handleEvent(it) } )
            adapter = outrightAdapterRef?.get() as? SportMenuAdapter
        }

        // Title order maps to pageIndex 0, 1 and 2. Each tap goes through setTabType with a
        // reload.
        binding.sportTabFilter.setTabs(
            listOf(
                localizedString(R.string.label_matches),
                localizedString(R.string.competitions_label),
                localizedString(R.string.label_antepost)
            ),
            true,
            {
                setTabType(it, true)
            }
        )
        // Restores the tab stored in the view model.
        binding.sportTabFilter.selectTab(sportViewModel.pageIndex, false)

        // When data is current, the stored category and mode are restored. Otherwise the mode is
        // null and the category is "ALL" for next data, else null.
        binding.sportTimeFilter.setup(
            if (sportViewModel.hasMore)
                sportViewModel.category else if (isNextData) "ALL" else null,
            if (sportViewModel.hasMore) sportViewModel.isActive else null
        ) { handleEvent(it) }
        updateFilterIcons(sportViewModel.pageIndex)
    }
}
