/*
 * Shows one event, chosen by an id read from the fragment's arguments, and keeps it current while
 * the fragment is visible. onViewCreated builds helpers and adapters, attaches listeners and
 * subscribes to streams from eight fragment-scoped view models plus one activity-scoped one, and
 * only then calls loadEventData to start loading. Results come back through those subscriptions
 * into handler objects built from this fragment and an integer, while effects come in through
 * handleEventEffect and handleUiEffect, which update views or call the view models. onStart
 * restarts reloading and fetching each time the fragment becomes visible, and onStop and onDestroy
 * cancel the auto refresh again.
 */
package app.coroutines3

import base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import be.evvaria.meridianbet.common.util.ThemeUtil
import app.click.BraraTroState
import callbacks.ErrorHandler
import co.codemind.meridianbet.jogabets.R
import com.google.android.material.appbar.AppBarLayout
import databinding.SingleEventBinding
import app.ui.dispatch.CallbackDispatcher
import eventstate.EventState
import eventstate.HtmlUrlState
import eventstate.LoadingState
import eventstate.RetryState
import app.extensions.setVisible
import app.events.ui.AddRemovePellaDex
import app.events.ui.AddRemoveSelection
import app.events.ui.EarlyPayoutInfoAdapter
import app.events.ui.EventsAdapter
import app.events.ui.GroupGameHeaderAdapter
import app.events.ui.OnChangeSearch
import app.events.ui.OnFavouritesPinClicked
import app.events.ui.OnSelectedGroupHeader
import app.events.ui.OpenPlayerMarketChooser
import app.events.ui.ShowEarlyPayoutInfo
import app.events.ui.UiEffect
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ui.obrevo.SwitchFunction1
import be.evvaria.meridianbet.ui.HomeActivity
import observing.LifecycleObservingAlt
import playermarket.PlayerMarketCallback
import app.viewmodel2.BetListViewModel
import app.viewmodel2.EventGamesViewModel
import app.viewmodel2.LiveSportViewModel
import app.viewmodel2.LobbyViewModel
import app.viewmodel2.MainViewModel
import app.viewmodel2.ProfileViewModel
import app.viewmodel2.TicketViewModel
import app.viewmodel2.TicketViewModel3
import app.hilt.HtmlUrlDialog

/**
 * The binding, eventId and the adapters are set up in onCreateView and onViewCreated, so the
 * effect handlers and changeEvent assume the view already exists.
 */
class SingleEventFragment : BaseFragment() {


    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SingleEventBinding


    /**
     * Holds -1 only until onViewCreated reads EVENT_ID; if the key is missing there,
     * Bundle.getLong returns 0 rather than -1.
     */
    var eventId: Long = -1
    var lastEventTime = -1L

    var lastMarketTime: Long? = -1L


    /**
     * Passed to reloadWithDefaults in onStart; onViewCreated sets it to true again every time a
     * view is created.
     */
    var autoRefreshEnabled = true
    /**
     * Read only by the LoadingState branch, where false keeps groupEventHeader hidden even after
     * loading ends.
     */
    var showPellaDex = true
    /**
     * Built in onViewCreated and shared with semaphoreView, so both drive the same streaming
     * views.
     */
    lateinit var streamingHelper: StreamingHelper


    /**
     * Every view model declared with viewModels() here belongs to this fragment, so it outlives
     * view recreation and is cleared with the fragment.
     */
    val eventViewModel: LiveSportViewModel by viewModels()


    val gameViewModel: ProfileViewModel by viewModels()
    val matchViewModel: EventGamesViewModel by viewModels()
    val betSlipViewModel: LobbyViewModel by viewModels()
    val streamViewModel: TicketViewModel3 by viewModels()
    val braraTroViewModel: BetListViewModel by viewModels()
    /**
     * This is a different instance from the MainViewModel that onViewCreated gets from the
     * activity to observe loggedIn.
     */
    val pellaDexViewModel: MainViewModel by viewModels()
    val marketViewModel: TicketViewModel by viewModels()

    /**
     * onViewCreated builds a new BraraTroState only when this reference is null or has been
     * cleared; otherwise a recreated view gets the existing adapter back.
     */
    var adapterRef: WeakReference<BraraTroState>? = null

    var hasPendingRefresh = false

    var pendingIntId: Int? = null

    var pendingLongId: Long? = null


    /**
     * onViewCreated calls this last, after every observer is registered, so the first results from
     * these calls reach a subscriber. leagueTrigger uses postValue, so its new value is delivered
     * later on the main thread, not during this call.
     */
    fun loadEventData() {
        pellaDexViewModel.loadPellaDex()
        eventViewModel.loadSelectedEvent(eventId)
        eventViewModel.loadTopLeagues(eventId)
        eventViewModel.startLiveUpdates(eventId)
        eventViewModel.leagueTrigger.postValue(eventId)
    }

    /**
     * This one instance is created with the fragment and added to recyclerViewMatchEvents each
     * time onViewCreated runs.
     */
    val scrollListener = androidx.recyclerview.widget.e0_2(
        GameGroupFragmentEventHandler(this, 0),
        2
    )

    /**
     * The when has one branch per effect type it knows; any other EventState is ignored.
     */
    fun handleEventEffect(effect: EventState) {
        when (effect) {
            is RetryState -> {
                eventViewModel.getUserDetails(effect.retry)
            }

            is LoadingState -> {
                // Example: loading=true shows the dropdown and hides the header; loading=false
                // with showPellaDex=false hides both.
                binding.layoutMatchDropDown.setVisible(effect.loading)
                binding.groupEventHeader.setVisible(effect.loading.not() && showPellaDex)

                binding.collapsingToolBar.let {
                    // Scroll flags of 0 keep the collapsing toolbar fixed during loading.
                    // Afterwards it scrolls away and comes back collapsed.
                    val it2 = it.layoutParams as AppBarLayout.LayoutParams
                    if (effect.loading) {
                        it2.scrollFlags = 0
                    } else {
                        it2.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                            AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED
                    }
                    // Assigning the params back is what applies the new flags, because
                    // setLayoutParams requests a new layout.
                    it.layoutParams = it2
                }
                if (effect.loading) {
                    // gameViewModel.lastEventTime is the id that changeEvent stored, so these
                    // loads follow the most recently chosen event.
                    eventViewModel.binData(gameViewModel.lastEventTime)
                    streamViewModel.loadEvents(gameViewModel.lastEventTime)
                } else {
                    // When loading ends, the poller started for the dropdown list is stopped.
                    streamViewModel.liveEventsPoller.cancelAutoRefresh()
                }
            }

            is HtmlUrlState -> {
                // With no attached activity, the effect is dropped and no dialog appears.
                activity?.let { hostActivity ->
                    val payload = HashMap<String, String>()
                    HtmlUrlDialog().apply {
                        url = effect.url
                        title = null
                        fullScreen = false
                        allowZoom = false
                        showCloseButton = true
                        postData = null
                        token = null
                        this.headers = payload
                        onClose = CallbackDispatcher(hostActivity, 11)
                    }.show(hostActivity.supportFragmentManager, "ShowHtmlUrlDialog")
                }
            }
        }
    }

    /**
     * Each branch maps one UI effect onto a view-model call or a view change; any other UiEffect
     * does nothing.
     */
    fun handleUiEffect(effect: UiEffect) {
        when (effect) {
            is OnSelectedGroupHeader -> {
                // The search term and the search state are cleared before the new group is set, so
                // the group's games load without an earlier search filter.
                matchViewModel.event_search_term = ""
                matchViewModel.resetSearch()
                matchViewModel.selectedGroup = effect.group.groupName

                (binding.rvEventSelections.adapter as? EarlyPayoutInfoAdapter)?.submitList(emptyList())

                // loadGroupGames is launched on the main dispatcher instead of being called
                // directly.
                GlobalScope.launch(Dispatchers.Main) {
                    matchViewModel.loadGroupGames(effect.group.groupName)
                }


            }

            is OnFavouritesPinClicked -> {
                braraTroViewModel.setAsFavSelection(effect.gameTemplateId)
            }

            is AddRemovePellaDex -> {
                marketViewModel.updateSelectionStatus(effect.selection)

            }

            is AddRemoveSelection -> {
                // The membership test runs after searchEvent returns, so it sees
                // chosenSelectionIds as that call left them.
                matchViewModel.searchEvent(effect.selectionId, eventId)
                // A selection newly chosen goes onto the ticket (the bet slip's add-selection request).
                if (effect.selectionId in matchViewModel.chosenSelectionIds) marketViewModel.fetchTicket(effect.selectionId)
            }

            is ShowEarlyPayoutInfo -> {
                // The widget gets the list first, then runs a 200 ms fade. Example: an empty list
                // fades from 1 to 0 and ends GONE; a non-empty list fades from 0 to 1 and ends
                // VISIBLE.
                binding.earlyPayoutWidget.let { easyPayout ->
                    easyPayout.apply {
                        send(effect.list)
                        val targetAlpha = if (effect.list.isEmpty()) 0f else 1f
                        val targetVisibility = if (effect.list.isEmpty()) View.GONE else View.VISIBLE

                        // starts from the opposite alpha so the change is animated
                        alpha = if (effect.list.isEmpty()) 1f else 0f
                        // The widget stays visible while it fades and takes its target visibility
                        // once the fade ends.
                        visibility = View.VISIBLE

                        animate().alpha(targetAlpha)
                            .setDuration(200L)
                            .withEndAction { visibility = targetVisibility }
                            .start()
                    }
                }


            }

            is OpenPlayerMarketChooser -> {
                // When selectionUI or its id is null, highlightedSelection becomes an empty
                // string. The tracker receives the whole effect along with this fragment.
                val dialog = ChoosePlayerMarketDialog().apply {
                    highlightedSelection = effect.selectionUI?.id ?: ""
                    headerText = effect.title
                    selections = effect.selections
                    interactive = effect.pellaDex
                    gameName = effect.gameName
                    selectionTracker = PlayerMarketCallback(6, effect, this@SingleEventFragment)
                }

                // Shown through parentFragmentManager, whereas the HTML dialog uses the activity's
                // supportFragmentManager.
                dialog.show(parentFragmentManager, "ChoosePlayerMarketBottomSheet")
            }


            is OnChangeSearch -> {
                matchViewModel.search(effect.query)
            }


        }
    }


    /**
     * The parameter hides the eventId field, which is left unchanged. The new id goes into
     * gameViewModel.lastEventTime, where the LoadingState branch reads it, and the events list is
     * cleared before the view model switches.
     */
    fun changeEvent(eventId: Long) {

        binding.layoutProgress.setVisible(true)
        gameViewModel.lastEventTime = eventId
        (binding.recyclerViewMatchEvents.adapter as? EventsAdapter)?.submitList(emptyList())
        eventViewModel.changeEvent(eventId)

        // The dropdown list reloads for the new id only while it is on screen; otherwise the next
        // LoadingState with loading=true loads it.
        if (binding.layoutMatchDropDown.visibility == View.VISIBLE) {
            streamViewModel.loadEvents(eventId)
        }

    }


    /**
     * Clears the state in the view model and in the view, then shows the host's ticket button
     * again.
     */
    fun resetPellaDex() {
        marketViewModel.resetPellaDex()
        binding.pellaDex.reset()
        (activity as? HomeActivity)?.showTicketButton(true)
    }

    /**
     * Runs each time the fragment becomes visible, using the eventId that onViewCreated has
     * already set; 3000L and true go to fetch as given.
     */
    override fun onStart() {
        super.onStart()
        eventViewModel.reloadWithDefaults(eventId, autoRefreshEnabled)
        streamViewModel.fetch(eventId, 3000L, true)
    }

    /**
     * Undoes onStart: both the stream poller and the event auto refresh stop while the fragment is
     * not visible.
     */
    override fun onStop() {
        super.onStop()
        streamViewModel.reloadWithDefaults()
        streamViewModel.liveEventsPoller.cancelAutoRefresh()
        eventViewModel.cancelAutoRefresh()
    }

    /**
     * The host changes happen before super.onDestroy; the cast makes them no-ops under any
     * activity other than HomeActivity.
     */
    override fun onDestroy() {
        eventViewModel.cancelAutoRefresh()
        (activity as? HomeActivity)?.resetMarginsToTicketButton()
        (activity as? HomeActivity)?.showTicketButton(true)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, because the fragment manager adds the returned root to
        // the container.
        val view = inflater.inflate(R.layout.fragment_single_event, container, false)
        binding = SingleEventBinding.bind(view)
        return binding.root
    }


    /**
     * Order matters: helpers, listeners and adapters come first, then the observers, then
     * loadEventData, so no result arrives before something is subscribed to it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        streamingHelper = StreamingHelper(
            binding.webViewStreaming,
            binding.imageFullScreenStream,
            binding.textViewNoStream,
            AvailabilityFragment(this, 2)
        )
        val matchTracker =
            ViewModelHelper(binding.webViewMatchTracker)
        binding.semaphoreView.apply {
            setMatchTrackerHelper(matchTracker)
            setStreamingHelper(streamingHelper)
        }
        // Without arguments, eventId keeps whatever value it already had.
        arguments?.let { bundle ->
            eventId = bundle.getLong("EVENT_ID")
        }
        autoRefreshEnabled = true

        // Stops any auto refresh that is still running before the view models are set up for this
        // id.
        eventViewModel.cancelAutoRefresh()

        marketViewModel.initSportList(eventId)
        marketViewModel.resetPellaDex()
        // matchViewModel receives the id as a field, while the other view models receive it as
        // call arguments.
        matchViewModel.eventId = eventId

        // Both streams are sent Unit, which delivers a value to their subscribers.
        marketViewModel.isProphoNonEmpty.postValue(Unit)
        braraTroViewModel.justOdds.postValue(Unit)
        (activity as? HomeActivity)?.setMarginsToTicketButton()
        binding.textViewNoStream.text =
            translate(be.evvaria.meridianbet.common.R.string.you_must_login_for_stream)
        // The stream button (full screen: the stream activity) for a signed-in player, the sign-in hint otherwise.
        androidx.lifecycle.ViewModelProvider(requireActivity())[app.viewmodel2.MainViewModel::class.java].loggedIn.observe(viewLifecycleOwner, SingleEventHandler(this, 10))
        // The switch stays hidden, still taking up its layout space, until some handler shows it.
        binding.switchPellaDex.visibility = View.INVISIBLE
        binding.semaphoreView.run {
            setListener(SingleEventHandler(this@SingleEventFragment, 9))
            setArenaStreamListener(
                AvailabilityFragment(
                    this@SingleEventFragment,
                    1
                )
            )
        }


        binding.recyclerViewMatchEvents.apply {
            // An adapter is created only when none is attached, so one that is already set is
            // kept.
            if (adapter == null) {
                adapter = EventsAdapter(
                    eventId,
                    GameGroupFragmentEventHandler(this@SingleEventFragment, 10)
                )
            }

            addOnScrollListener(scrollListener)
        }


        // With item animators off, list updates redraw in place without change animations.
        binding.recyclerViewMatchEvents.itemAnimator = null
        binding.recyclerViewRegions.itemAnimator = null
        binding.rvGameGroups.itemAnimator = null
        binding.rvEventSelections.itemAnimator = null

        binding.txtNoEvent.text =
            translate(be.evvaria.meridianbet.common.R.string.event_doesnt_exist_anymore)


        context?.let {
            // The gradient background is applied only when ThemeUtil.isNM is true for the current
            // context.
            if (ThemeUtil.isNM(it)) binding.recyclerViewBraratro.setBackgroundResource(
                be.evvaria.meridianbet.common.R.drawable.background_betbooster_gradient
            )
        }
        binding.pellaDex.run {
            listener = GameGroupFragmentEventHandler(this@SingleEventFragment, 11)
            onStateChange = GameGroupFragmentEventHandler(this@SingleEventFragment, 22)
        }

        binding.earlyPayoutWidget.run {
            setListener(androidx.navigation.b_2(29, this@SingleEventFragment, binding))
            state = CallbackDispatcher(binding, 28)
        }

        binding.switchPellaDex.run {
            setListener(SingleEventHandler(this@SingleEventFragment, 8))
        }

        val recyclerView = binding.recyclerViewBraratro
        val recyclerViewSelections = binding.rvEventSelections
        val rvGameGroups = binding.rvGameGroups

        // As with the events list, an adapter is created only if the list has none.
        if (rvGameGroups.adapter == null) {
            rvGameGroups.adapter = GroupGameHeaderAdapter(
                GameGroupFragmentEventHandler(this@SingleEventFragment, 1)
            )
        }
        binding.rvGameGroups.setBackgroundResource(
            be.evvaria.meridianbet.common.R.drawable.bg_game_group_recycler_view_placeholder
        )


        if (recyclerViewSelections.adapter == null) {
            recyclerViewSelections.adapter = EarlyPayoutInfoAdapter(
                ThemeUtil.isNM(requireContext()),
                false,
                GameGroupFragmentEventHandler(this@SingleEventFragment, 2)
            )
        }
        (recyclerViewSelections.adapter as EarlyPayoutInfoAdapter?)?.showFooter = true

        // The widget gets its header view here, after its listener and state have been assigned.
        binding.earlyPayoutWidget.addHeaderView(true)

        // The new adapter is held only weakly here; the RecyclerView below is what keeps it
        // strongly.
        if (adapterRef?.get() == null) adapterRef = WeakReference(
            BraraTroState(
                true,
                GameGroupFragmentEventHandler(this@SingleEventFragment, 3)
            )
        )


        recyclerView.apply {
            itemAnimator = null
            adapter = adapterRef?.get()
        }

        // braraTroViewModel.streams is observed with two handlers; the other observers below pass
        // one or more handlers the same way.
        LifecycleObservingAlt.observe(
            this,
            braraTroViewModel.streams,
            GameGroupFragmentEventHandler(this, 4),
            GameGroupFragmentEventHandler(this, 15)
        )

        LifecycleObservingAlt.observe(
            this,
            matchViewModel.matches,
            GameGroupFragmentEventHandler(this, 26)
        )


        LifecycleObservingAlt.observe(
            this,
            streamViewModel.events,
            SingleEventHandler(this, 1)
        )

        // observeOnce is used for pellaDexViewModel.update, unlike the other streams,
        // which stay observed for the whole lifecycle.
        LifecycleObservingAlt.observe(
            this,
            eventViewModel.effect,
            SingleEventHandler(this, 2)
        )

        LifecycleObservingAlt.observe(
            this,
            marketViewModel.user,
            SingleEventHandler(this, 3)
        )


        // eventViewModel.currentEvent and needSelectionsRefresh are each observed with a
        // SingleEventHandler plus the same SwitchFunction1(21).
        LifecycleObservingAlt.observe(
            this,
            eventViewModel.currentEvent,
            SingleEventHandler(this, 4),
            SwitchFunction1(21)
        )


        LifecycleObservingAlt.observe(
            this,
            eventViewModel.needSelectionsRefresh,
            SingleEventHandler(this, 5),
            SwitchFunction1(21)
        )

        // Only this stream is observed with observeOnce; every other call here uses observe.
        LifecycleObservingAlt.observeOnce(
            this,
            pellaDexViewModel.update,
            GameGroupFragmentEventHandler(this, 5)
        )


        // This stream is observed with two handlers plus ErrorHandler(5).
        LifecycleObservingAlt.observe(
            this,
            eventViewModel.showsMarkets,
            GameGroupFragmentEventHandler(this, 6),
            GameGroupFragmentEventHandler(this, 7),
            ErrorHandler(5)
        )


        LifecycleObservingAlt.observe(
            this,
            eventViewModel.connected,
            GameGroupFragmentEventHandler(this, 8)
        )

        LifecycleObservingAlt.observe(
            this,
            betSlipViewModel.favOnly,
            GameGroupFragmentEventHandler(this, 9)
        )


        LifecycleObservingAlt.observe(
            this,
            gameViewModel.isLoggedIn,
            GameGroupFragmentEventHandler(this, 10)
        )


        LifecycleObservingAlt.observe(
            this,
            eventViewModel.activeEventId,
            GameGroupFragmentEventHandler(this, 12)
        )

        LifecycleObservingAlt.observe(
            this,
            matchViewModel.pellaDexSuccess,
            GameGroupFragmentEventHandler(this, 13)
        )

        // This subscription passes the same handler code, 3, as the BraraTroState adapter built
        // earlier.
        LifecycleObservingAlt.observe(this, marketViewModel.pellaDex, GameGroupFragmentEventHandler(this, 3))
        // A bet builder price the server refused: the reason shows as the app's other refusals do.
        LifecycleObservingAlt.observe(this, marketViewModel.pellaDexRefusal, { _: Any? -> }, { reason: Any? -> showError(reason) })

        LifecycleObservingAlt.observe(
            this,
            matchViewModel.otherOddsList,
            GameGroupFragmentEventHandler(this, 14)
        )


        LifecycleObservingAlt.observe(
            this,
            matchViewModel.timerNetworkTime,
            GameGroupFragmentEventHandler(this, 16)
        )


        LifecycleObservingAlt.observe(
            this,
            matchViewModel.selectedMatchIndex,
            GameGroupFragmentEventHandler(this, 17)
        )

        LifecycleObservingAlt.observe(
            this,
            matchViewModel.selectedMatchId,
            GameGroupFragmentEventHandler(this, 18)
        )

        LifecycleObservingAlt.observe(
            this,
            matchViewModel.liveSportList,
            GameGroupFragmentEventHandler(this, 19)
        )

        LifecycleObservingAlt.observe(
            this,
            matchViewModel.listState,
            GameGroupFragmentEventHandler(this, 20)
        )

        LifecycleObservingAlt.observe(
            this,
            matchViewModel.listScrollState,
            GameGroupFragmentEventHandler(this, 21)
        )

        // onLoading is passed by name, so AvailabilityFragment(this, 0) receives the loading
        // callbacks for selections.
        LifecycleObservingAlt.observe(
            this,
            eventViewModel.selections,
            GameGroupFragmentEventHandler(this, 23),
            onLoading = AvailabilityFragment(
                this,
                0
            )
        )

        LifecycleObservingAlt.observe(
            this,
            eventViewModel.st,
            GameGroupFragmentEventHandler(this, 24)
        )

        LifecycleObservingAlt.observe(
            this,
            eventViewModel.events_list,
            GameGroupFragmentEventHandler(this, 25)
        )

        // errorState is observed with SwitchFunction1(15) first and a fragment handler second.
        LifecycleObservingAlt.observe(
            this,
            matchViewModel.errorState,
            SwitchFunction1(15),
            GameGroupFragmentEventHandler(this, 27)
        )

        LifecycleObservingAlt.observe(
            this,
            braraTroViewModel.event1,
            GameGroupFragmentEventHandler(this, 28)
        )

        LifecycleObservingAlt.observe(
            this,
            braraTroViewModel.search,
            GameGroupFragmentEventHandler(this, 29)
        )

        LifecycleObservingAlt.observe(
            this,
            braraTroViewModel.latest2Markets,
            SingleEventHandler(this, 0)
        )


        // Loading starts only here, once all subscriptions are in place.
        loadEventData()
    }

}
