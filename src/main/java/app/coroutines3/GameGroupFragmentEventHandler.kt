/*
 * Routes callbacks to SingleEventFragment. Each instance is bound to one fragment and one caseId,
 * and invoke casts the untyped payload to what that case expects before updating the fragment's
 * bindings, view models and adapters. Cases share fragment state: case 2 reads pendingLongId and
 * eventId, which the EventIdEvent branch resets, so a reload is posted once per event switch. The
 * EventIdEvent branch also sets hasPendingRefresh and removes the root layout transition, which
 * updateLayoutAfterDelay reads and restores. The casts in cases 6, 8, 9 and the else branch are
 * non-null and throw on a null or wrongly typed payload.
 */
package app.coroutines3

import action.EventAction
import action.EventIdEvent
import app.events.ui.EarlyPayoutInfoAdapter
import app.events.ui.UiEffect
import be.evvaria.meridianbet.shared.ui.view.widget.pelladex.PellaDexEvents
import app.events.ui.EventsAdapter
import app.events.ui.GroupGameHeaderAdapter
import android.view.View
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.ArenaLiveStreamUI
import be.evvaria.meridianbet.core.modelui.PellaDexUI
import be.evvaria.meridianbet.core.modelui.BetRadarStreamUI
import be.evvaria.meridianbet.core.modelui.SelectionGroupPlaceholderUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByRegionValue
import cache.SelectedEventCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import be.evvaria.meridianbet.ui.HomeActivity
import eventstate.EventState
import eventstate.LoadingState
import tracker.TrackerState
import views.ViewUtils

class GameGroupFragmentEventHandler(
    private val fragment: SingleEventFragment,
    private val caseId: Int
) : Function1<Any?, Unit> {

    override fun invoke(p0: Any?) {
        when (caseId) {
            // Redraws the whole list held by adapterRef. It does nothing if the reference or its
            // target is null.
            0 -> fragment.adapterRef?.get()?.notifyDataSetChanged()
            1 -> {
                // A null payload counts as false, so the dialog hides and the payout info and
                // widget come back.
                val b2 = p0 as Boolean? ?: false
                ViewUtils.setVisible(fragment.binding.pellaDexDialog, b2)
                // The two branches mirror each other. Hiding the dialog shows the payout info,
                // expands the early payout widget, resets the pella dex and restores the ticket
                // button margins. Showing it does the reverse, without a reset.
                if (!b2) {
                    (fragment.binding.selectionRecycler.adapter as EarlyPayoutInfoAdapter?)?.showPayoutInfo = true
                    fragment.binding.earlyPayoutWidget.setExpanded(true)
                    fragment.resetPellaDex()
                    (fragment.activity as? HomeActivity)?.resetMarginsToTicketButton()
                } else {
                    (fragment.binding.selectionRecycler.adapter as EarlyPayoutInfoAdapter?)?.showPayoutInfo = false
                    fragment.binding.earlyPayoutWidget.setExpanded(false)
                    (fragment.activity as? HomeActivity)?.setMarginsToTicketButton()
                }
            }
            2 -> {
                // The selection list's taps (a selection for the ticket) go to the screen.
                if (p0 is UiEffect) return fragment.handleUiEffect(p0)
                // Reload only once, when the awaited event id arrives
                val it = p0 as Long? ?: return
                // Example: with eventId 42 and pendingLongId null, a payload of 42 posts once and
                // sets pendingLongId to 42. A second 42 then returns here, and 17 never posts. The
                // EventIdEvent branch sets pendingLongId back to null.
                if (it != fragment.eventId || fragment.pendingLongId != null) return
                // Clears the flag that the EventIdEvent branch set to true for the new event.
                fragment.matchViewModel.pendingRefresh = false
                fragment.pendingLongId = fragment.eventId
                fragment.matchViewModel.eventIdTrigger.postValue(fragment.eventId)
            }
            3 -> {
                // A null payload binds an empty PellaDexUI, which clears the dialog instead of
                // leaving stale content.
                fragment.binding.pellaDexDialog.bind(p0 as PellaDexUI? ?: PellaDexUI())
                (fragment.binding.selectionRecycler.adapter as EarlyPayoutInfoAdapter?)?.notifyDataSetChanged()
            }
            // A null stream payload is ignored, leaving the widget's current stream in place.
            4 -> (p0 as BetRadarStreamUI?)?.let {
                fragment.binding.semaphoreWidget.setBetRadarStream(it)
            }
            5 -> (p0 as ArenaLiveStreamUI?)?.let {
                fragment.binding.semaphoreWidget.setArenaStream(it)
            }
            // Only the SportUI's id is passed on.
            6 -> fragment.changeEvent((p0 as SportUI).id)
            7 -> {
                // Stored first, because both the cash-out call and the standards request read
                // lastMarketTime. The payload must be a non-null Long, since the request
                // force-unwraps it.
                fragment.lastMarketTime = p0 as Long?
                (fragment.binding.eventsRecycler.adapter as? EventsAdapter)?.submitList(emptyList())
                fragment.braraTroViewModel.cashOut(
                    time = fragment.lastEventTime,
                    marketTime = fragment.lastMarketTime,
                    eventId = fragment.eventId,
                    cellClicked = true,
                )
                fragment.eventViewModel.standardsTrigger.postValue(
                    GetStandardEventByRegionValue(
                        time = fragment.lastEventTime,
                        marketTime = fragment.lastMarketTime!!,
                        refresh = false
                    )
                )
            }
            8 -> {
                // Both branches clear the search query, filters and selection list; only the
                // follow-up differs.
                val boolean = p0 as Boolean
                fragment.matchViewModel.isLive = boolean
                if (boolean) {
                    fragment.matchViewModel.searchQuery = ""
                    fragment.matchViewModel.resetFilters()
                    (fragment.binding.selectionRecycler.adapter as? EarlyPayoutInfoAdapter)?.submitList(emptyList())
                    // Live: the items are refreshed in place.
                    fragment.matchViewModel.refreshItems()
                } else {
                    fragment.matchViewModel.searchQuery = ""
                    fragment.matchViewModel.resetFilters()
                    (fragment.binding.selectionRecycler.adapter as? EarlyPayoutInfoAdapter)?.submitList(emptyList())
                    // Not live: the event id is posted again. 100 ms later, on the main thread,
                    // currentGroup is selected again if one is still set.
                    fragment.matchViewModel.eventIdTrigger.postValue(fragment.eventId)
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(100)
                        fragment.matchViewModel.currentGroup
                            ?.let(fragment.matchViewModel::selectGroup)
                    }
                }
            }
            9 -> {
                fragment.handleEventEffect(p0 as EventState)
            }
            // The bet builder widget's "add to bet slip": with two selections or more priced, they go onto the bet slip as one bet.
            11 -> if (p0 is PellaDexEvents.AddToBetSlipEvent && p0.enabled) fragment.marketViewModel.addPellaDexToBetSlip(p0.selections)
            // pellaDexSuccess: the event offers a bet builder, so its switch shows (INVISIBLE, as onViewCreated sets it, keeps its place).
            13 -> fragment.binding.switchPellaDex.visibility = if (p0 == true) View.VISIBLE else View.INVISIBLE
            else -> {
                // Any other caseId above 9 lands here; the cast throws if the payload is not an
                // EventAction, and actions other than EventIdEvent do nothing.
                val it = p0 as EventAction
                when (it) {
                    is EventIdEvent -> {
                        // Resets the screen for the new event. Steps before fragment.eventId is
                        // assigned use it.eventId, and steps after it read fragment.eventId, so
                        // that assignment must stay between them.
                        fragment.binding.pellaDexSwitch.setIsChecked(false)
                        fragment.matchViewModel.isLive = false
                        fragment.binding.earlyPayoutWidget.setVisibility(View.GONE)
                        // With no layout transition the container shows at once.
                        // updateLayoutAfterDelay installs a new LayoutTransition before hiding it
                        // again.
                        fragment.binding.rootLayout.layoutTransition = null
                        ViewUtils.setVisible(fragment.binding.pellaDexContainer, true)
                        fragment.matchViewModel.currentGroup = null
                        // Set true here; case 2 sets it false when it posts the reload for this
                        // event.
                        fragment.matchViewModel.pendingRefresh = true
                        fragment.eventViewModel.loadOddsByEventId(it.eventId)
                        // Re-arms case 2, so the next matching event id posts a reload.
                        fragment.pendingLongId = null
                        SelectedEventCache.selection.eventId = it.eventId
                        fragment.resetPellaDex()
                        fragment.matchViewModel.selectedItems = emptyList()
                        fragment.matchViewModel.searchQuery = ""
                        (fragment.binding.groupRecycler.adapter as? GroupGameHeaderAdapter)?.apply {
                            selectedGroup = ""
                            needsScroll = true
                            forceRefresh = false
                            submitList(emptyList())
                        }
                        (fragment.binding.selectionRecycler.adapter as? EarlyPayoutInfoAdapter)?.apply {
                            items.clear()
                            // After clearing, the list is filled with twelve rows keyed
                            // placeholder_0 through placeholder_11.
                            placeholders.clear()
                            // Placeholder rows shown while the new event loads
                            submitList(List(12) { index -> SelectionGroupPlaceholderUI("placeholder_$index") })
                        }
                        fragment.binding.groupRecycler.setBackgroundResource(R.drawable.bg_game_group_recycler_view_placeholder)
                        // From here on, calls read the new id through fragment.eventId.
                        fragment.eventId = it.eventId
                        // Returns the semaphore widget to an empty state. The stream is cleared,
                        // and the wallet is collapsed, disabled and hidden. Tracking stops, with
                        // its title, subtitle and footer hidden and its data cleared. The widget
                        // is then left refreshing with a placeholder.
                        with(fragment.binding.semaphoreWidget) {
                            currentStream = null
                            walletFragment?.expanded = false
                            trackingListener?.isTracking = false
                            isActive = false
                            walletFragment?.enabled = false
                            walletFragment?.active = true
                            trackingListener?.let { listener ->
                                ViewUtils.setVisible(listener.titleView, false)
                                ViewUtils.setVisible(listener.subtitleView, false)
                            }
                            trackingListener?.let { listener -> ViewUtils.setVisible(listener.footerView, false) }
                            trackingListener?.reset()
                            walletFragment?.let { wallet -> ViewUtils.setVisible(wallet.view, false) }
                            trackingListener?.apply {
                                reset()
                                currentData = null
                                previousData = null
                                pendingData = null
                                isTracking = false
                                trackerState = TrackerState(0)
                            }
                            isRefreshing = true
                            showPlaceholder = true
                        }
                        fragment.eventViewModel.loadEventAvailability(fragment.eventId)
                        fragment.eventViewModel.updateLiveEvents(fragment.eventId)
                        fragment.matchViewModel.selectedEventId = fragment.eventId
                        (fragment.binding.eventsRecycler.adapter as? EventsAdapter)?.apply {
                            sportId = fragment.eventId
                            submitList(emptyList())
                        }
                        // Set before loadStandingsByRegion, which receives autoRefreshEnabled as
                        // its second argument.
                        fragment.autoRefreshEnabled = true
                        fragment.handleEventEffect(LoadingState(false))
                        (fragment.binding.eventsRecycler.adapter as? EventsAdapter)?.submitList(emptyList())
                        // Makes updateLayoutAfterDelay wait an extra 600 ms and then clear this
                        // flag.
                        fragment.hasPendingRefresh = true
                        fragment.eventViewModel.loadStandingsByRegion(fragment.eventId, fragment.autoRefreshEnabled)
                        fragment.streamViewModel.startStream(fragment.eventId,3000,true)
                        // Runs last, after every id and view state above has been set.
                        fragment.loadEventData()
                    }
                }
            }
        }
    }
}
