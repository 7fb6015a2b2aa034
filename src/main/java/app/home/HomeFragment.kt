/*
 * Builds the home screen: it inflates the collapsing home layout and fills its horizontal lists
 * (sports, boost events, featured leagues, casino categories, featured matches) and the vertical
 * standard-events list. Adapters and the casino dialog are held through weak references and built
 * again only when the reference is empty, so a recreated view reuses any instance that is still
 * alive. onViewCreated first shows DefaultLists caches or placeholders, subscribes each list to
 * view-model data and, behind a variant gate, starts the loads. onStart and onStop start and
 * cancel refresh work in the view models' scopes. handleHomeEvent and handleCasinoEvent turn
 * emitted events into navigation, dialogs or list refreshes.
 */
package app.home

import base.BaseFragment
import app.coroutines.CoroutineLauncher
import kotlinx.coroutines.GlobalScope as MainScope
import app.click.BraraTroAdapter
import app.click.CasinoCategoriesAdapter
import app.click.FeaturedLeaguesAdapter
import app.click.HomeSportsAdapter
import app.click.TopSportsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import casino.ui.CasinoSuspendTask
import b2.FragmentObserver
import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.core.modelui.EventPlaceHolderUI
import be.evvaria.meridianbet.core.room.model.BraraTroEventUI
import be.evvaria.meridianbet.core.room.model.BraraTroPlaceHolderUI
import be.evvaria.meridianbet.shared.ui.view.home.`NewHomeFragment$initListeners$1`
import app.callbacks.MatchCallback
import co.codemind.meridianbet.jogabets.R
import com.google.android.gms.internal.measurement.m4_2
import com.google.android.material.appbar.AppBarLayout
import e40.AppGlobals
import ej.CasinoDialog
import f30.MainDispatcherHolder
import fa.HomeCleanupTask
import be.evvaria.meridianbet.ui.HomeActivity
import g3.AppVariant
import gh.HomeBinding
import h30.IoDispatcher
import app.ui.dispatch.ActivityLambda
import ic.ListUtils
import ui.obrevo.SimpleLambda
import java.lang.ref.WeakReference
import unnamed.HtmlUtils
import jh.PlaceholderUtils
import views.ViewUtils
import app.hilt.HtmlUrlDialog
import app.pelriza.CategoryClicked as CasinoCategoryClickedEvent
import app.pelriza.PelriZaEvent
import app.pelriza.OpenPelriZaGame as OpenPelriZaGameEvent
import mj.DepositWithdrawEvent
import mj.EventClickedEvent
import mj.HomeEvent
import mj.SearchTicketsEvent
import mj.SportSelectedEvent
import mj.StandardEventSelectedEvent
import mj.UrlClickedEvent
import nj.PagingHelper
import app.coroutines3.HomeLoadTask
import sh.StandardEventsAdapter
import app.viewmodel2.CancelJobLambda
import app.viewmodel2.DefaultLists
import app.viewmodel2.HomeViewModel
import app.viewmodel2.LeftMenuViewModel
import app.viewmodel2.LiveDataLoader
import app.viewmodel2.LiveSportViewModel
import app.viewmodel2.LobbyViewModel
import app.viewmodel2.MainViewModel
import app.viewmodel2.RefreshCoroutine
import app.viewmodel2.SuspendTask
import app.viewmodel2.TicketViewModel
import app.viewmodel2.TicketViewModel3
import app.viewmodel2.UpdateEventHeaderEmitter
import wx.IndexedLambda

class HomeFragment : BaseFragment() {

    /**
     * Set in onCreateView. Reading it before then throws UninitializedPropertyAccessException, so
     * every other member depends on onCreateView having run first.
     */
    lateinit var binding: HomeBinding

    /**
     * Cleared by the garbage collector once nothing else holds the dialog. ensureDialog checks for
     * that and builds a new one.
     */
    var dialogRef: WeakReference<CasinoDialog>? = null
    /**
     * These adapter references follow the same rule as dialogRef. onViewCreated builds a new
     * adapter only when get() returns null, so an adapter still held elsewhere keeps its list
     * across view recreation.
     */
    var matchAdapterRef: WeakReference<TopSportsAdapter>? = null
    var standardEventsAdapterRef: WeakReference<StandardEventsAdapter>? = null
    var categoryAdapterRef: WeakReference<CasinoCategoriesAdapter>? = null
    var sportAdapterRef: WeakReference<HomeSportsAdapter>? = null
    var braraTroAdapterRef: WeakReference<BraraTroAdapter>? = null
    var leagueAdapterRef: WeakReference<FeaturedLeaguesAdapter>? = null
    /**
     * Built again in every onViewCreated for the new standard-events RecyclerView. It stays null
     * until the first view exists, which is why every use goes through ?.
     */
    var pagingHelper: PagingHelper? = null

    /**
     * Each view model comes from viewModels(), so it is scoped to this fragment and created lazily
     * on first access. Its viewModelScope outlives any single view of the fragment.
     */
    val casinoViewModel: TicketViewModel3 by viewModels()
    val homeViewModel: HomeViewModel by viewModels()
    val liveViewModel: TicketViewModel by viewModels()
    val featuredViewModel: LobbyViewModel by viewModels()
    val braraTroViewModel: LiveSportViewModel by viewModels()
    val earlyPayoutViewModel: MainViewModel by viewModels()
    val promoViewModel: LeftMenuViewModel by viewModels()
    /** The sports that pay out early (the early payout widget's sport rows). */
    val earlyPayoutSportsViewModel: app.viewmodel2.SportsListViewModel by viewModels()

    /**
     * A single instance is kept so that onStart can observe configurationChanged with it and
     * onStop can remove the same observer.
     */
    val configObserver = FragmentObserver(this, 5)

    /**
     * Creates the dialog only when there is no live instance, so repeated calls within one
     * lifetime leave the existing dialog in place.
     */
    fun ensureDialog() {
        if (dialogRef?.get() == null) {
            dialogRef = WeakReference(CasinoDialog(HomeAction(this, 21)))
        }
    }

    /**
     * Only the two subtypes below are acted on. The game-open case does nothing when the host
     * activity is not a HomeActivity.
     */
    fun handleCasinoEvent(event: PelriZaEvent) {
        when (event) {
            is OpenPelriZaGameEvent -> {
                (activity as? HomeActivity)?.showCasinoPlayDialog(event.game)
            }

            is CasinoCategoryClickedEvent -> {
                val category = event.category
                // The casino screen is opened with the category's parent type and page id.
                navigator.mainActivity.navigateToCasino(
                    category.parentType,
                    category.casinoPageId
                )
            }
        }
    }

    /**
     * Turns each HomeEvent subtype into navigation, a ticket search, a URL display or a refresh of
     * the standard-events list. Subtypes not listed fall into the empty else and are ignored.
     */
    fun handleHomeEvent(event: HomeEvent) {
        when (event) {
            is SportSelectedEvent -> {
                // A missing match id is passed as 0L, and the last argument is always true.
                navigator.showSportFragment(
                    event.sportId,
                    event.leagueId,
                    event.matchId ?: 0L,
                    true
                )
            }

            is StandardEventSelectedEvent -> {
                // Type 2 events are stored in the adapter's position map under an offset key
                val offset: Int = if (event.type == 2) 10_000 else 0

                // Example: eventId 42 with type 2 gives key 10042. If the adapter has that key,
                // only the row at the stored position is redrawn, and the entry is removed so a
                // later event does not redraw it again.
                standardEventsAdapterRef?.get()?.let { adapter ->
                    val key = event.eventId + offset
                    val positions = adapter.positions
                    if (positions.containsKey(key)) {
                        positions[key]?.let { adapter.notifyItemChanged(it) }
                        positions.remove(key)
                    }
                }

                // These two launches differ only in their second argument, 1 then 2. They run on
                // IoDispatcher in braraTroViewModel's scope, so they are tied to that view model
                // and not to the fragment's view.
                CoroutineLauncher.launch(
                    braraTroViewModel.viewModelScope, IoDispatcher, null,
                    CasinoSuspendTask(braraTroViewModel, 1, null, 9), 2
                )
                CoroutineLauncher.launch(
                    braraTroViewModel.viewModelScope, IoDispatcher, null,
                    CasinoSuspendTask(braraTroViewModel, 2, null, 9), 2
                )

                // Clears the loading flag of the current paging helper. This does nothing before
                // the first onViewCreated has run.
                pagingHelper?.isLoading = false

                // A null position is sent as 0. The state is sent as two separate flags (state ==
                // 1, state == 0), so any other state value gives false for both.
                CoroutineLauncher.launch(
                    braraTroViewModel.viewModelScope, IoDispatcher, null,
                    UpdateEventHeaderEmitter(
                        braraTroViewModel,
                        event.eventId,
                        event.position ?: 0,
                        event.type == 2,
                        event.state == 1,
                        event.state == 0,
                        null
                    ), 2
                )

                // Rebinds the whole list after the single-row update above, so every row shows the
                // refreshed data.
                standardEventsAdapterRef?.get()?.notifyDataSetChanged()
            }

            is DepositWithdrawEvent -> {
                // Opens the deposit/withdraw details for the event id, then asks the activity to
                // change the bottom-bar selection. That second step is skipped when the host is
                // not a HomeActivity.
                navigator.showDepositWithdrawDetails(event.id)
                (activity as? HomeActivity)?.selectBottomItem(-1)
            }

            is SearchTicketsEvent -> {
                // The query goes straight to liveViewModel. Results arrive through the
                // liveViewModel observers registered in onViewCreated.
                liveViewModel.searchTickets(event.query)
            }

            is EventClickedEvent -> {
                val eventId = event.eventId
                // Type 2 opens match details and selects bottom item 20. Any other type opens the
                // generic event screen with both flags false and selects item 23.
                if (event.type == 2) {
                    navigator.showMatchDetails(eventId)
                    (activity as? HomeActivity)?.selectBottomItem(20)
                } else {
                    navigator.showEvent(eventId, false, false)
                    (activity as? HomeActivity)?.selectBottomItem(23)
                }
            }

            is UrlClickedEvent -> {
                val url = event.url
                // External URLs are handed to HtmlUtils.openUrl with the activity. Other URLs are
                // shown in an in-app HtmlUrlDialog. Neither path runs when the host is not a
                // HomeActivity.
                if (event.external) {
                    (activity as? HomeActivity)?.let { mainActivity ->
                        HtmlUtils.openUrl(mainActivity, url)
                    }
                } else {
                    (activity as? HomeActivity)?.let { mainActivity ->
                        HtmlUrlDialog().apply {
                            // Every dialog field is set explicitly. Headers gets a fresh empty map
                            // on each show, so no state carries over between dialogs.
                            this.url = url
                            this.title = null
                            this.fullScreen = false
                            this.allowZoom = false
                            this.showCloseButton = false
                            this.postData = null
                            this.token = null
                            this.headers = HashMap<String, Any?>()
                            this.onClose = ActivityLambda(mainActivity, 11)
                        }.show(mainActivity.supportFragmentManager, "ShowHtmlUrlDialog")
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Shows boost events split by boosterType into BET_BOOST and SINGLE_BOOST, with one toggle
     * button for each. The container is visible only for a non-empty list and when
     * enableHomePageBraraTro is true. A null configuration hides it.
     */
    fun showBraraTroEvents(list: List<*>) {
        ViewUtils.setVisible(
            binding.constraintLayoutBraratro,
            list.isNotEmpty() && AppGlobals.initialConfiguration?.enableHomePageBraraTro == true
        )
        if (list.isNotEmpty()) {
            // Every element is cast to BraraTroEventUI, so a list with any other element type
            // throws here.
            val betBoosts = list.filter { (it as BraraTroEventUI).boosterType == "BET_BOOST" }
            val singleBoosts = list.filter { (it as BraraTroEventUI).boosterType == "SINGLE_BOOST" }
            ViewUtils.setVisible(binding.buttonBetBoots, betBoosts.isNotEmpty())
            ViewUtils.setVisible(binding.buttonSingleBoots, singleBoosts.isNotEmpty())

            // The remembered tab (0 = bet, 1 = single) is used only if its button is visible. A
            // null or other value never counts as visible.
            val rememberedTabVisible = when (homeViewModel.selectedBoostTab) {
                0 -> binding.buttonBetBoots.visibility == View.VISIBLE
                1 -> binding.buttonSingleBoots.visibility == View.VISIBLE
                else -> false
            }
            // Example: selectedBoostTab is 1 but there are no SINGLE_BOOST items. The single
            // button is hidden, so the fallback applies, and bet is selected when betBoosts is not
            // empty. With only single boosts, single is selected instead.
            val braraTroSelected =
                if (rememberedTabVisible) {
                    homeViewModel.selectedBoostTab == 0
                } else {
                    betBoosts.isNotEmpty()
                }
            val singleBoostSelected =
                if (rememberedTabVisible) {
                    homeViewModel.selectedBoostTab == 1
                } else {
                    betBoosts.isEmpty() && singleBoosts.isNotEmpty()
                }
            // If the list has no item of either type, both buttons are hidden and neither is
            // selected. The adapter then receives the empty singleBoosts list.
            binding.buttonBetBoots.isSelected = braraTroSelected
            binding.buttonSingleBoots.isSelected = singleBoostSelected

            // The selected state just set decides the list: bet boosts when the bet button is
            // selected, otherwise single boosts.
            val items = if (binding.buttonBetBoots.isSelected) betBoosts else singleBoosts
            braraTroAdapterRef?.get()?.let { it.boostEvents = ListUtils.copyOf(items) }
            braraTroAdapterRef?.get()?.submitList(items)

            // Stores the first computed tab only, so later calls keep the tab already chosen. When
            // neither button is selected this stores 1.
            if (homeViewModel.selectedBoostTab == null) {
                homeViewModel.selectedBoostTab = if (binding.buttonBetBoots.isSelected) 0 else 1
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, because the fragment framework attaches the returned
        // view itself.
        val root = inflater.inflate(R.layout.fragment_home_collapsing, container, false)

        binding = HomeBinding.bind(root)

        return binding.root
    }

    /**
     * Runs only when refresh is not disabled and the same variant gate as onViewCreated passes. It
     * then observes configuration changes with the view's lifecycle and starts the casino data,
     * jackpot monitoring and a RefreshCoroutine with code 1.
     */
    override fun onStart() {
        super.onStart()
        if (!homeViewModel.isRefreshDisabled && AppVariant.current == 9 && m4_2.b) {
            homeViewModel.configurationChanged.observe(
                viewLifecycleOwner, configObserver
            )
            casinoViewModel.getHistoryData()
            casinoViewModel.getAllData()
            casinoViewModel.monitorJackPot()
            CoroutineLauncher.launch(
                braraTroViewModel.viewModelScope, IoDispatcher, null,
                RefreshCoroutine(braraTroViewModel, null, 1), 2
            )
        }
    }

    /**
     * Undoes onStart. It cancels the featured jobs, removes configObserver and launches cancel and
     * refresh tasks. LiveData.removeObserver ignores an observer that was never added, so this
     * also works when onStart's gate failed.
     */
    override fun onStop() {
        super.onStop()
        featuredViewModel.cancelJobs()
        // MainScope is an import alias for GlobalScope. This cleanup task is therefore not
        // cancelled with the fragment or any view model.
        CoroutineLauncher.launch(MainScope, null, null, HomeCleanupTask(2, 5, null), 3)
        homeViewModel.configurationChanged.removeObserver(configObserver)
        // The three launches pass codes 1, 2 and 0 to CancelJobLambda, each in casinoViewModel's
        // scope on IoDispatcher.
        CoroutineLauncher.launch(
            casinoViewModel.viewModelScope, IoDispatcher, null,
            CancelJobLambda(casinoViewModel, null, 1), 2
        )
        CoroutineLauncher.launch(
            casinoViewModel.viewModelScope, IoDispatcher, null,
            CancelJobLambda(casinoViewModel, null, 2), 2
        )
        CoroutineLauncher.launch(
            casinoViewModel.viewModelScope, IoDispatcher, null,
            CancelJobLambda(casinoViewModel, null, 0), 2
        )
        // Code 4 here stands beside code 1, which onStart and onViewCreated pass to
        // RefreshCoroutine.
        CoroutineLauncher.launch(
            braraTroViewModel.viewModelScope, IoDispatcher, null,
            RefreshCoroutine(braraTroViewModel, null, 4), 2
        )
        (binding.recyclerViewStandardEvents.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    }

    /**
     * Runs after onCreateView on each new view. It sets section headers, attaches reused or new
     * adapters, shows cached data or placeholders, registers the observers, restores the app-bar
     * offset and, behind the variant gate, starts every load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            casinoCategoriesHeader.title.text = string(be.evvaria.meridianbet.common.R.string.label_casino)
            featuredMatchedHeader.title.text = string(be.evvaria.meridianbet.common.R.string.featured_matches)
            betboosterHeader.title.text = string(be.evvaria.meridianbet.common.R.string.betbooster_label)
            buttonBetBoots.text = string(be.evvaria.meridianbet.common.R.string.betbooster_label)
            buttonSingleBoots.text = string(be.evvaria.meridianbet.common.R.string.single_boots_label)
            featuredLeaguesHeader.title.text = string(be.evvaria.meridianbet.common.R.string.featured_leagues)

            featuredMatchedHeader.icon.setBackgroundResource(
                be.evvaria.meridianbet.common.R.drawable.featued_matches_icon
            )
            betboosterHeader.icon.setBackgroundResource(
                be.evvaria.meridianbet.common.R.drawable.braratro_ic
            )
            casinoCategoriesHeader.icon.setBackgroundResource(
                be.evvaria.meridianbet.common.R.drawable.casino_home_icon
            )
            featuredLeaguesHeader.icon.setBackgroundResource(
                be.evvaria.meridianbet.common.R.drawable.featured_leagues_icon
            )
        }

        val categoriesRv = binding.recyclerViewCasinoCategories
        val matchesRv = binding.recyclerViewFeaturedMatches
        val home_rv = binding.recyclerViewStandardEvents
        val casino = binding.constraintLayoutCasino
        // A null initial configuration counts as false and hides the casino section. The casino
        // observers and loads below check the same flag.
        ViewUtils.setVisible(casino, AppGlobals.initialConfiguration?.enableHomeCasino ?: false)
        val sportRv = binding.recyclerViewSport
        // Item animators are removed on every list so that frequent updates replace rows without
        // change animations.
        sportRv.itemAnimator = null
        val braraTroRv = binding.recyclerViewBraratro
        braraTroRv.itemAnimator = null
        val leaguesRv = binding.recyclerViewFeaturedLeagues
        leaguesRv.itemAnimator = null
        // Each adapter is built only when its weak reference is empty. The RecyclerView then
        // receives whichever instance the reference holds.
        if (sportAdapterRef?.get() == null) {
            sportAdapterRef = WeakReference(HomeSportsAdapter(HomeAction(this, 28), false))
        }
        if (braraTroAdapterRef?.get() == null) {
            braraTroAdapterRef = WeakReference(BraraTroAdapter(false, HomeAction(this, 29)))
        }
        if (leagueAdapterRef?.get() == null) {
            leagueAdapterRef = WeakReference(FeaturedLeaguesAdapter(HomeAction(this, 1)))
        }
        sportRv.adapter = sportAdapterRef?.get()
        braraTroRv.adapter = braraTroAdapterRef?.get()
        leaguesRv.adapter = leagueAdapterRef?.get()

        // With no cached sports, five EventPlaceHolderUI rows keyed placeholder_0 to placeholder_4
        // fill the list until a real list is submitted.
        if (DefaultLists.sports.isEmpty()) {
            sportAdapterRef?.get()?.let { adapter ->
                val placeholders = ArrayList<Any>()
                for (i in 0 until 5) {
                    placeholders.add(EventPlaceHolderUI("placeholder_$i"))
                }
                adapter.submitList(placeholders)
            }
        }

        // In the same way, empty cached boost events give five BraraTroPlaceHolderUI rows keyed
        // "0" to "4".
        if (DefaultLists.braraTroEvents.isEmpty()) {
            braraTroAdapterRef?.get()?.let { adapter ->
                val placeholders = ArrayList<Any>()
                for (i in 0 until 5) {
                    placeholders.add(BraraTroPlaceHolderUI(i.toString()))
                }
                adapter.submitList(placeholders)
            }
        }

        categoriesRv.itemAnimator = null
        if (categoryAdapterRef?.get() == null) {
            categoryAdapterRef = WeakReference(CasinoCategoriesAdapter(activity, HomeAction(this, 2)))
        }
        categoriesRv.adapter = categoryAdapterRef?.get()

        matchesRv.itemAnimator = null
        if (matchAdapterRef?.get() == null) {
            matchAdapterRef = WeakReference(
                TopSportsAdapter(
                    MatchCallback(this, 23),
                    HomeAction(this, 3),
                    HomeAction(this, 4)
                )
            )
        }
        matchesRv.adapter = matchAdapterRef?.get()

        // When there are no cached featured matches, the list is scrolled back to its start.
        if (DefaultLists.featuredMatches.isEmpty()) {
            matchesRv.smoothScrollToPosition(0)
        }
        if (standardEventsAdapterRef?.get() == null) {
            standardEventsAdapterRef = WeakReference(StandardEventsAdapter(HomeAction(this, 5), true))
        }
        home_rv.adapter = standardEventsAdapterRef?.get()
        home_rv.itemAnimator = null
        // Placeholders go in only when the app bar is at offset 0 and homeViewModel has no
        // standard events, so a restored scrolled state never shows them.
        if (homeViewModel.appBarOffset == 0 && homeViewModel.standardEvents(false).isEmpty()) {
            standardEventsAdapterRef?.get()?.submitList(PlaceholderUtils.create(0, 3))
        }

        // Bound to this view's standard-events RecyclerView, which is why it is recreated on every
        // view.
        pagingHelper = PagingHelper(
            home_rv,
            HomeAction(this, 6),
            HomeAction(this, 22),
            IndexedLambda(26),
            2
        )

        val context = context
        // When ThemeUtil.isNM is true for the context, gradient backgrounds are applied to five
        // sections. A null context keeps the layout's defaults.
        if (context != null && ThemeUtil.isNM(context)) {
            binding.constraintLayoutBraratro.setBackgroundResource(
                be.evvaria.meridianbet.common.R.drawable.background_betbooster_gradient
            )
            binding.constraintLayoutFeaturedMatches.setBackgroundResource(
                be.evvaria.meridianbet.common.R.drawable.background_featurematches_gradient
            )
            casino.setBackgroundResource(
                be.evvaria.meridianbet.common.R.drawable.background_casino_home_gradient
            )
            binding.constraintLayoutFeaturedLeagues.setBackgroundResource(
                be.evvaria.meridianbet.common.R.drawable.background_featured_leagues_gradient
            )
            home_rv.setBackgroundResource(
                be.evvaria.meridianbet.common.R.drawable.background_highlights_gradient
            )
        }

        // Each registration pairs a data source with a HomeAction code and is bound to this
        // fragment. The two casino sources are observed only when enableHomeCasino is true.
        AppGlobals.observe(this, featuredViewModel.lobbyItems, HomeAction(this, 20))
        AppGlobals.observe(this, homeViewModel.sportsData, HomeAction(this, 15))
        AppGlobals.observe(this, homeViewModel.highlightsData, HomeAction(this, 13))
        AppGlobals.observe(this, homeViewModel.standardEventsData, HomeAction(this, 27))
        if (AppGlobals.initialConfiguration?.enableHomeCasino ?: false) {
            AppGlobals.observe(this, homeViewModel.casinoGamesData, HomeAction(this, 14))
            AppGlobals.observe(this, homeViewModel.casinoCategoriesData, HomeAction(this, 11))
        }
        // This and a few later registrations pass two handlers instead of one.
        AppGlobals.observe(this, braraTroViewModel.liveEvents, HomeAction(this, 8), HomeAction(this, 10))
        AppGlobals.observe(this, homeViewModel.braraTroData, HomeAction(this, 12))
        AppGlobals.observe(this, homeViewModel.featuredMatchesData, HomeAction(this, 9))
        AppGlobals.observe(this, featuredViewModel.lobbyState, HomeAction(this, 0))
        AppGlobals.observe(this, braraTroViewModel.liveEventsChanged, HomeAction(this, 23))
        AppGlobals.observe(this, liveViewModel.tickets, HomeAction(this, 24))
        AppGlobals.observe(this, liveViewModel.ticketCount, HomeAction(this, 25))
        AppGlobals.observe(this, liveViewModel.ticketState, HomeAction(this, 26))
        AppGlobals.observe(this, liveViewModel.braraTroLiveData, HomeAction(this, 30), HomeAction(this, 30))
        AppGlobals.observe(this, promoViewModel.menuData, HomeAction(this, 7))
        AppGlobals.observe(this, earlyPayoutViewModel.earlyPayouts, SimpleLambda(15), HomeAction(this, 18))
        AppGlobals.observe(this, earlyPayoutSportsViewModel.activeSports, HomeAction(this, 31))
        AppGlobals.observe(this, homeViewModel.featuredLeaguesData, HomeAction(this, 19))

        (binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior =
            `NewHomeFragment$initListeners$1`()
        // After the custom behavior is installed, the listener is added and the behavior's offset
        // is set from homeViewModel.appBarOffset, so a new view opens at the stored collapse
        // position.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this))
        binding.linearLayoutCasinoGames.setListener(HomeAction(this, 16))
        val behavior = (binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams)
            .behavior as AppBarLayout.Behavior?
        behavior?.setTopAndBottomOffset(homeViewModel.appBarOffset)
        // The indexes 0 and 1 are the same values that showBraraTroEvents reads from
        // homeViewModel.selectedBoostTab.
        binding.buttonBetBoots.setOnClickListener(BoostTabClickListener(this, 0))
        binding.buttonSingleBoots.setOnClickListener(BoostTabClickListener(this, 1))
        binding.widgetHomeEarlyPayout.setListener(HomeAction(this, 17))
        // a sport picked in the early payout widget opens its early payout offers
        binding.widgetHomeEarlyPayout.onEvent = { navigator.showEarlyPayout(it) }

        // This gate matches onStart without the isRefreshDisabled check. When it fails, no load is
        // started and the lists keep their cached data or placeholders.
        if (AppVariant.current == 9 && m4_2.b) {
            CoroutineLauncher.launch(
                homeViewModel.viewModelScope, IoDispatcher, null,
                HomeLoadTask(24, homeViewModel, null), 2
            )
            promoViewModel.refreshTrigger.postValue(Unit)
            liveViewModel.refreshTrigger.postValue(Unit)
            featuredViewModel.reload()
            CoroutineLauncher.launch(
                braraTroViewModel.viewModelScope, IoDispatcher, null,
                RefreshCoroutine(braraTroViewModel, null, 1), 2
            )
            // Clears the paging anchor of the helper created just above.
            pagingHelper?.anchor = null

            // Cached casino games and categories are shown directly. An empty cache posts the
            // matching load trigger to homeViewModel instead.
            if (AppGlobals.initialConfiguration?.enableHomeCasino ?: false) {
                if (DefaultLists.casinoGames.isNotEmpty()) {
                    binding.linearLayoutCasinoGames.submitGames(DefaultLists.casinoGames)
                } else {
                    homeViewModel.loadCasinoGames.postValue(Unit)
                }

                if (DefaultLists.casinoCategories.isNotEmpty()) {
                    categoryAdapterRef?.get()?.submitList(DefaultLists.casinoCategories)
                } else {
                    homeViewModel.loadCasinoCategories.postValue(Unit)
                }
            }
            // Cached boost events are drawn right away through the same tab logic that live
            // updates use.
            if (DefaultLists.braraTroEvents.isNotEmpty()) {
                showBraraTroEvents(DefaultLists.braraTroEvents)
            }
            earlyPayoutViewModel.loadEarlyPayouts()
            earlyPayoutSportsViewModel.loadActiveSports()
            homeViewModel.loadBraraTro.postValue(Unit)

            // With no cached standard events, both flags record the absence and highlights and
            // events are requested. Otherwise the cached list from standardEvents(true) is
            // submitted and HomeCoroutine code 0 is launched on the main dispatcher.
            if (homeViewModel.standardEvents(false).isEmpty()) {
                homeViewModel.hasStandardEvents = false
                homeViewModel.loadHighlights.postValue(Unit)
                homeViewModel.loadStandardEvents.postValue(Unit)
            } else {
                homeViewModel.hasStandardEvents = true
                standardEventsAdapterRef?.get()?.submitList(homeViewModel.standardEvents(true))

                CoroutineLauncher.launch(
                    MainScope, MainDispatcherHolder.dispatcher, null,
                    HomeCoroutine(this, null, 0), 2
                )
            }

            // hasSports records whether the cached sports list was used. HomeCoroutine code 1 runs
            // only in that case.
            if (DefaultLists.sports.isNotEmpty()) {
                homeViewModel.hasSports = true
                sportAdapterRef?.get()?.submitList(DefaultLists.sports)

                CoroutineLauncher.launch(
                    MainScope, MainDispatcherHolder.dispatcher, null,
                    HomeCoroutine(this, null, 1), 2
                )
            } else {
                homeViewModel.hasSports = false
            }

            // Featured matches are submitted only from a non-empty cache. Otherwise the list keeps
            // whatever the adapter already holds.
            if (DefaultLists.featuredMatches.isNotEmpty()) {
                matchAdapterRef?.get()?.submitList(DefaultLists.featuredMatches)
            }

            CoroutineLauncher.launch(
                featuredViewModel.viewModelScope, IoDispatcher, null,
                SuspendTask(14, featuredViewModel, null), 2
            )
            // lifecycleScope follows the fragment's own lifecycle, not the view's, so this
            // coroutine can outlive a destroyed view.
            CoroutineLauncher.launch(lifecycleScope, null, null, HomeCoroutine(this, null, 2), 3)
            CoroutineLauncher.launch(
                earlyPayoutViewModel.viewModelScope, IoDispatcher, null,
                LiveDataLoader(earlyPayoutViewModel, null, 0), 2
            )
        }
        // Runs whether or not the variant gate passed, so the dialog exists after every view
        // creation.
        ensureDialog()

        val screenHeight = ViewUtils.screenHeight(activity)
        val pager = binding.customViewPagerPromo
        val layoutParams = pager.layoutParams
        // The promo pager's height is one third of the screen height, using integer division.
        // Example: 2400 gives 800, and 2401 also gives 800.
        layoutParams.height = screenHeight / 3
        pager.layoutParams = layoutParams
        // The pager's background is set in code from the common color resource.
        pager.setBackgroundColor(
            pager.context.getColor(be.evvaria.meridianbet.common.R.color.meridianDefaultLight)
        )
    }
}
