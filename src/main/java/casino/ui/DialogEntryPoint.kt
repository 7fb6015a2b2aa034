/*
 * Runs one of eleven deferred actions, chosen by kind, against target, passing position as the
 * page, index or id that action needs. Each branch casts target to the type its kind expects, so a
 * mismatched pair throws ClassCastException, and the receiver argument is never read. Kinds 0 to 9
 * each have their own branch, and any other value falls through to the ticket branch. Some
 * branches wait first (500 ms, 1000 ms or the pager's first layout), and the flow-collecting
 * branches suspend until their flow completes, so the caller's coroutine is held for that time.
 */
package casino.ui

import androidx.compose.foundation.pager.PagerState
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.core.usecase.model.ChangeEventVisibilityValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoSectionsByPageValue
import be.evvaria.meridianbet.core.usecase.model.GetCasinoTournamentsValue
import be.evvaria.meridianbet.core.usecase.model.GetFavouritesCasinoGamesValue
import be.evvaria.meridianbet.core.usecase.model.PlaySystemTicketValue
import be.evvaria.meridianbet.core.usecase.model.SetAllSectionToLoadingValue
import kotlinx.coroutines.delay
import app.events.ui.RegionAdapter
import resource.Success
import sections.SectionLoader
import app.viewmodel2.CasinoNavState
import app.viewmodel2.CasinoViewModel
import app.viewmodel2.CasinoViewModel2
import app.viewmodel2.FilterViewModel
import viewmodels.GamesViewModel
import app.viewmodel2.LiveSportViewModel
import app.viewmodel2.TicketViewModel

class DialogEntryPoint(
    val kind: Int,
    val target: Any,
    val position: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val t = target as PlayerTrackParameters
                t.sender.send(position)
            }
            1 -> {
                // Jumps the pager straight to the page, without animation
                val state = target as PagerState
                // Waits until the pager has been laid out once, so the clamp and the remeasure
                // below act on a measured pager.
                state.awaitLayoutModifier.waitForFirstLayout()
                val pageOffsetFraction = 0.0
                require(-0.5 <= pageOffsetFraction && pageOffsetFraction <= 0.5) {
                    "pageOffsetFraction 0.0 is not within the range -0.5 to 0.5"
                }
                // Clamps position into the valid page range, so an index past the last page lands
                // on the last page.
                val targetPage = state.coerceInPageRange(position)
                val scrollPosition = state.scrollPosition
                scrollPosition.currentPage = targetPage
                // The current page, nearest range, offset and key are reset together, so the next
                // measure places the pager from the new page rather than looking up the old item
                // key.
                scrollPosition.nearestRangeState.update(targetPage)
                scrollPosition.currentPageOffsetFraction = 0.0f
                scrollPosition.lastKnownCurrentPageKey = null
                state.remeasurement?.forceRemeasure()
            }
            2 -> {
                delay(500)
                val holder = target as RegionAdapter
                val rv = holder.recyclerView
                rv?.let {
                    try {
                        // Positions above 3 scroll two rows earlier: position 5 scrolls to 3,
                        // while 3 stays 3. Any exception from the scroll is swallowed, and nothing
                        // happens if the holder has no RecyclerView.
                        it.scrollToPosition(if (position > 3) position - 2 else position)
                    } catch (ignored: Exception) {
                    }
                }
            }
            3 -> {
                delay(1000)
                val l = target as SectionLoader
                // After a one-second delay, this loads the page after position: position 2
                // requests page 3.
                l.load(position + 1)
            }
            4 -> {
                val vm = target as CasinoViewModel
                // Every emission is passed to the view model, and the coroutine stays here until
                // the favourites flow ends.
                vm.favoritesStore.fetch(GetFavouritesCasinoGamesValue(position))
                    .collect { vm.updateFavoriteGames(it) }
            }
            5 -> {
                val vm = target as GamesViewModel
                vm.liveEventsUseCase.loader.repository.fromLoader(position).collect { vm.onLoaded(it) }
            }
            6 -> {
                val vm = target as FilterViewModel
                vm.firstUseCase.fetchSections(GetCasinoSectionsByPageValue(position))
                    .collect { vm.onSections(it) }
            }
            7 -> {
                val vm = target as CasinoViewModel2
                vm.sectionsController.setAllLoading(SetAllSectionToLoadingValue(position, true))
            }
            8 -> {
                val s = target as CasinoNavState
                // Tournaments are fetched for the default id and position. Only a Success result
                // changes state, and any other result is ignored.
                val res = s.betUseCase.fetchTournaments(GetCasinoTournamentsValue(CasinoNavState.defaultId(), position))
                when (res) {
                    is Success<*> -> {
                        @Suppress("UNCHECKED_CAST")
                        val list = res.data as List<CasinoTournamentsUI>? ?: emptyList()
                        s.tournaments = list
                        val selected = s.selectedTournament
                        // Points the selection at the fresh object with the same id. If the
                        // selected id is no longer in the list, the old selection is kept.
                        val match = list.firstOrNull { it.id == selected.value.id }
                        if (match != null) {
                            selected.value = match
                        }
                    }
                    else -> {
                    }
                }
            }
            9 -> {
                val vm = target as LiveSportViewModel
                vm.favoritesStore.setVisibility(ChangeEventVisibilityValue(-1, position))
            }
            else -> {
                val vm = target as TicketViewModel
                // This branch is reached for every kind outside 0 to 9.
                vm.gamesRepository.playSystemTicket(PlaySystemTicketValue(position))
            }
        }

    }
}
