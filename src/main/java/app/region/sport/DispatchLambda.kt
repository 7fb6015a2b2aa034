/*
 * Handles one-argument callbacks for RegionSportDialog, with the branch fixed by the kind given at
 * construction. Kind 2 rewrites the league title label, kind 0 reacts to list UI events, kind 1
 * clears the sport view model's loading flag, and every other kind feeds a new item list into the
 * region adapter. All branches reach the dialog's binding, view models or navigator through owner,
 * so these must already be set up when invoke runs. The list branch shares the sport view model's
 * loading flag and the dialog's expandRegion flag with the code that sets them.
 */
package app.region.sport

import android.util.Log
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.RegionAdapter
import app.navigation.FragmentNavigator
import app.events.CancelEvent
import app.events.ConfirmEvent
import app.events.EventIdEvent
import app.events.FavoriteEvent
import app.events.FavoriteLeagueEvent
import app.events.LeagueClickEvent
import app.events.MatchClickEvent
import app.events.TicketIdEvent
import app.events.ToggleEvent
import app.viewmodel2.TicketViewModel
import be.evvaria.meridianbet.core.modelui.NewRegionItemUI
import be.evvaria.meridianbet.core.modelui.RegionDisplayModel

// Callbacks of RegionSportDialog, selected by kind.
class DispatchLambda(private val owner: RegionSportDialog, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            // Example: display name "Europe" with leagueName "Cup" gives "Europe Cup"; the
            // trailing space is added only when a name exists.
            2 -> {
                // Kind 2 gets a nullable display model; on null the label shows only the league
                // name.
                val recv = value as RegionDisplayModel?
                (owner.binding.leagueNameView as TextView).text =
                    (recv?.getDisplayName()?.let { "$it " } ?: "") + owner.leagueName
                Unit
            }
            0 -> {
                val event = value
                // Each event type gets its own branch; an event of any other type, or null, does
                // nothing.
                when (event) {
                    is EventIdEvent -> {
                        FragmentNavigator.showMatchDetails(owner.navigator, event.getId(), 6)
                        // Each navigating branch closes the dialog right after asking the
                        // navigator to open the new screen.
                        owner.dismiss()
                    }
                    is FavoriteEvent -> owner.getRegionViewModel().onFavorite(event.getId(), owner.getSportViewModel().leagueId)
                    is CancelEvent -> owner.getRegionViewModel().onCancel(owner.getSportViewModel().leagueId)
                    is ConfirmEvent -> owner.getRegionViewModel().onConfirm(owner.getSportViewModel().leagueId)
                    is MatchClickEvent -> {
                        owner.navigator.showMatch(event.getId(), owner.getSportViewModel().leagueId, false)
                        owner.dismiss()
                    }
                    is LeagueClickEvent -> {
                        owner.navigator.showLeague(event.getId(), event.getRegionId(), owner.getSportViewModel().leagueId, false)
                        owner.dismiss()
                    }
                    is ToggleEvent -> if (owner.getSportViewModel().mode == 1) {
                        // In mode 1 a toggled id goes straight into selectedIds; in any other mode
                        // it is held in pendingIds.
                        owner.getRegionViewModel().selectedIds.add(event.getId())
                    } else {
                        owner.getRegionViewModel().pendingIds.add(event.getId())
                    }
                    is TicketIdEvent -> TicketViewModel.fetchTicket(owner.ticketViewModel, event.getId())
                    is FavoriteLeagueEvent -> owner.leagueViewModel.value.onFavoriteLeague(event.getId())
                }
                Unit
            }
            1 -> {
                Log.e("ITEMS_COUINT", "FETCH")
                // Kind 1 ignores its argument.
                owner.getSportViewModel().setLoading(false)
                Unit
            }
            else -> {
                // Every kind other than 0, 1 and 2 lands here and treats value as a nullable list;
                // null reaches the adapter as an empty list. When the adapter is not a
                // RegionAdapter nothing happens, and expandRegion stays set.
                val allItems = value as List<*>?
                if (owner.binding.recyclerView.adapter is RegionAdapter) {
                    // If adapterRef or what it holds is null, update is skipped but loading is
                    // still reset.
                    val ref = owner.adapterRef
                    ((ref?.get())?.update(allItems ?: emptyList<Any>(), owner.getSportViewModel().loading))
                    // Reset only after update has read it, so the adapter sees the loading state
                    // from before this list arrived.
                    owner.getSportViewModel().loading = false
                    // Scroll once to the region that was asked to be expanded.
                    if (owner.expandRegion) {
                        if (allItems != null) {
                            for (item in allItems) {
                                if (item is NewRegionItemUI) {
                                    // Ids are compared as strings: regionId 42 matches an item
                                    // whose getId() is "42".
                                    if (item.getId() == owner.regionId.toString()) {
                                        // indexOf gives the first position of an equal item in the
                                        // full list, which is the adapter position scrolled to.
                                        val index = allItems.indexOf(item)
                                        (owner.binding.recyclerView as RecyclerView).scrollToPosition(index)
                                    }
                                }
                            }
                        }
                        // Cleared even if the list was null or no item matched, so later lists
                        // never scroll.
                        owner.expandRegion = false
                    }
                }
            }
        }
    }
}
