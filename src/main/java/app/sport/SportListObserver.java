/*
 * Acts as one Function1 observer for the FactoryHost sport screen, with caseIndex choosing which
 * observed value it handles. The branches push league, event and sport lists into the screen's
 * adapters, forward results and sport events to the host, and react to filter or favourite changes
 * by reloading. They share state kept on the LobbyViewModel (lastId, pageIndex, isRefreshable,
 * isFirstPage and the time and hour filter fields) and on the static FilterState. Adapters are
 * reached either from the RecyclerView or through the host's Reference fields, and a missing or
 * cleared reference skips the list update. Case 8 returns a Boolean; every other case returns
 * Unit.
 */
package app.sport;

import kotlinx.coroutines.CoroutineScope;
import a30.l0_2;
import a30.l1_2;
import a30.x0_2;

import android.util.Log;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t0_2;

import app.viewmodel2.LeagueViewModel;
import app.viewmodel2.LiveSportViewModel;
import app.viewmodel2.LobbyViewModel;
import app.viewmodel2.MultiCaseCoroutine;

import be.evvaria.meridianbet.core.modelui.ChangeFavoriteLeagueUI;
import be.evvaria.meridianbet.core.modelui.EventHeaderUI;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.SportUI;
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter;

import kotlin.Unit;

import events.EventsAdapter;

import f30.n_2;

import filters.FilterState;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import leagues.LeagueAdapter;

import result.AuthResult;
import result.SuccessResult;

import sports.SportEvent;
import sports.SportsAdapter;

import timefilter.TimeFilterSelection;

public final class SportListObserver implements Function1 {
    /**
     * Selects the branch: 0 to 15 have their own cases, and any other value, negatives included,
     * reloads bets.
     */
    public final int caseIndex;
    public final FactoryHost fragment;

    public SportListObserver(FactoryHost factoryHost, int i) {
        this.caseIndex = i;
        this.fragment = factoryHost;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        FactoryHost factoryHost = this.fragment;
        Unit unit = Unit.INSTANCE;
        List adapterEvents = null;
        EventsAdapter eventsAdapter = null;
        List sportItems = null;
        List filteredEvents = null;
        Object selectedSport = null;
        List leagueItems = null;
        t0_2 listAdapter = null;
        LeagueAdapter leagueAdapter = null;
        // each case index handles one observed value of the sport fragment
        switch (i) {
            case 0:
                List leagues = (List) obj;
                // Acts only while the events list shows a LeagueAdapter; otherwise the list is
                // dropped and isRefreshable stays as it is.
                if (((RecyclerView) factoryHost.sportBinding.eventsList).getAdapter() instanceof LeagueAdapter) {
                    LeagueAdapter adapter = (LeagueAdapter) ((RecyclerView) factoryHost.sportBinding.eventsList).getAdapter();
                    if (adapter != null) {
                        if (leagues != null) {
                            leagueItems = leagues;
                        } else {
                            leagueItems = CollectionsKt.emptyList();
                        }
                        // A null list is submitted as empty, and the isRefreshable flag goes with
                        // this submission only, since it is cleared right after, even when the
                        // adapter is null.
                        LeagueAdapter.submitItems(adapter, leagueItems, factoryHost.getLobbyViewModel().isRefreshable);
                    }
                    factoryHost.getLobbyViewModel().isRefreshable = false;
                }
                return unit;
            case 1:
                // Only page 1 reloads on this signal; other pages ignore it.
                if (factoryHost.getLobbyViewModel().pageIndex == 1) {
                    factoryHost.reload(true);
                }
                return unit;
            case 2:
                factoryHost.handleResult((AuthResult) obj);
                return unit;
            case 3:
                // Cases 3 to 7 all forward their SportEvent to the same handler.
                factoryHost.handleSportEvent((SportEvent) obj);
                return unit;
            case 4:
                factoryHost.handleSportEvent((SportEvent) obj);
                return unit;
            case 5:
                factoryHost.handleSportEvent((SportEvent) obj);
                return unit;
            case 6:
                factoryHost.handleSportEvent((SportEvent) obj);
                return unit;
            case 7:
                factoryHost.handleSportEvent((SportEvent) obj);
                return unit;
            case 8:
                int intValue = ((Integer) obj).intValue();
                Reference adapterRef = factoryHost.eventsAdapterRef;
                // Returns TRUE only when the adapter is still reachable and the item at that
                // position is an EventHeaderUI; a missing reference or any other item gives FALSE.
                if (!(adapterRef != null && (eventsAdapter = (EventsAdapter) adapterRef.get()) != null && (eventsAdapter.getItem(intValue) instanceof EventHeaderUI))) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            case 9:
                TimeFilterSelection selection = (TimeFilterSelection) obj;
                // Marks the filter as changed and resets its items to a new empty list before the
                // events list is cleared.
                FilterState.changed = true;
                FilterState.items = new ArrayList();
                Reference clearRef = factoryHost.eventsAdapterRef;
                if (clearRef != null && (listAdapter = (EventsAdapter) clearRef.get()) != null) {
                    listAdapter.submitList(CollectionsKt.emptyList());
                }
                ((LiveSportViewModel) factoryHost.liveSportViewModel.getValue()).loadLeagues(factoryHost.getLobbyViewModel().lastId);
                LobbyViewModel viewModel = factoryHost.getLobbyViewModel();
                // The new time and hour selection are stored on the view model before reload(true)
                // runs.
                viewModel.isActive = selection.time;
                viewModel.category = selection.hour;
                factoryHost.reload(true);
                return unit;
            case 10:
                Log.e("ITEMS_COUINT", "FETCH");
                // Loads with the filter fields that cases 9 and 12 store, for the current lastId.
                factoryHost.getEventsLoader().load(factoryHost.getLobbyViewModel().lastId, false, factoryHost.getLobbyViewModel().isActive, factoryHost.getLobbyViewModel().category);
                return unit;
            case 11:
                // A null change is ignored; otherwise the page-specific refresh below is followed
                // by a league refresh.
                if (((ChangeFavoriteLeagueUI) obj) != null) {
                    // These are separate ifs rather than else-ifs, so each reads pageIndex again
                    // after the previous step has run.
                    if (factoryHost.getLobbyViewModel().pageIndex == 0) {
                        factoryHost.reload(true);
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = x0_2.a;
                        // Page 0 also hands MultiCaseCoroutine 14 for this fragment to l0_2.t.
                        l0_2.t(l1_2.d, n_2.a, null, new MultiCaseCoroutine(14, factoryHost, null), 2);
                    }
                    if (factoryHost.getLobbyViewModel().pageIndex == 1) {
                        factoryHost.reload(true);
                    }
                    if (factoryHost.getLobbyViewModel().pageIndex == 2) {
                        // Page 2 reloads bets for lastId with the pending ids instead of reloading
                        // the screen.
                        factoryHost.getBetListViewModel().reloadBetsForIds(factoryHost.getLobbyViewModel().lastId, factoryHost.getBetListViewModel().pendingIds, factoryHost.getLobbyViewModel().isRefreshable);
                    }
                    LeagueViewModel leagueViewModel = (LeagueViewModel) factoryHost.leagueViewModel.getValue();
                    // getClass() throws NullPointerException if getValue returned null, before any
                    // coroutine is started.
                    leagueViewModel.getClass();
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(leagueViewModel);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = x0_2.a;
                    // MultiCaseCoroutine 4 runs in the league view model's own scope, whichever
                    // page is shown.
                    l0_2.t(viewModelScope, h30.d_2.d, null, new MultiCaseCoroutine(4, leagueViewModel, null), 2);
                }
                return unit;
            case 12:
                // Only a SuccessResult resets the hour filter to "ALL", copies the widget's time
                // and hour into the view model and loads the sport again.
                if (((AuthResult) obj) instanceof SuccessResult) {
                    SportTimeFilter sportTimeFilter = (SportTimeFilter) factoryHost.sportBinding.timeFilter;
                    sportTimeFilter.setHour("ALL");
                    LobbyViewModel lobbyViewModel = factoryHost.getLobbyViewModel();
                    boolean time = sportTimeFilter.getTime();
                    String hour = sportTimeFilter.getHour();
                    lobbyViewModel.isActive = time;
                    lobbyViewModel.category = hour;
                    factoryHost.loadSport(factoryHost.getLobbyViewModel().lastId);
                }
                return unit;
            case 13:
                List<EventUI> events = (List) obj;
                // Applies only while the events list shows an EventsAdapter reached through
                // eventsAdapterRef.
                if (((RecyclerView) factoryHost.sportBinding.eventsList).getAdapter() instanceof EventsAdapter) {
                    Reference submitRef = factoryHost.eventsAdapterRef;
                    if (submitRef != null && (eventsAdapter = (EventsAdapter) submitRef.get()) != null) {
                        if (events != null) {
                            Iterable iterable = events;
                            ArrayList arrayList = new ArrayList();
                            for (Object event : iterable) {
                                // Header rows are removed before submission, so [header, e1, e2]
                                // becomes [e1, e2]; a null list is submitted as null.
                                if (!(((EventUI) event) instanceof EventHeaderUI)) {
                                    arrayList.add(event);
                                }
                            }
                            filteredEvents = arrayList;
                        }
                        eventsAdapter.submitList(filteredEvents);
                    }
                }
                return unit;
            case 14:
                List<SportUI> sports = (List) obj;
                if (sports != null) {
                    Iterator<SportUI> it = sports.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        // The first sport whose id equals lastId is selected; for lastId 5 and ids
                        // [1, 5, 5], the first 5 wins, and no match selects nothing.
                        if (((SportUI) next).getId() == factoryHost.getLobbyViewModel().lastId) {
                            selectedSport = next;
                            break;
                        }
                    }
                    SportUI sportUI = (SportUI) selectedSport;
                    if (sportUI != null) {
                        factoryHost.selectSport(sportUI);
                    }
                }
                SportsAdapter sportsAdapter = (SportsAdapter) ((RecyclerView) factoryHost.sportBinding.sportsList).getAdapter();
                if (sports != null) {
                    sportItems = sports;
                } else {
                    sportItems = CollectionsKt.emptyList();
                }
                // The full list, or an empty one when null, is submitted whether or not a sport
                // was selected.
                sportsAdapter.submit(sportItems);
                return unit;
            case 15:
                List<EventUI> eventItems = (List) obj;
                // Mirrors case 0 but uses leagueAdapterRef and isFirstPage, which is cleared after
                // the submission even when the reference is missing.
                if (((RecyclerView) factoryHost.sportBinding.eventsList).getAdapter() instanceof LeagueAdapter) {
                    Reference leagueRef = factoryHost.leagueAdapterRef;
                    if (leagueRef != null && (leagueAdapter = (LeagueAdapter) leagueRef.get()) != null) {
                        if (eventItems != null) {
                            adapterEvents = eventItems;
                        } else {
                            adapterEvents = CollectionsKt.emptyList();
                        }
                        LeagueAdapter.submitItems(leagueAdapter, adapterEvents, factoryHost.getLobbyViewModel().isFirstPage);
                    }
                    factoryHost.getLobbyViewModel().isFirstPage = false;
                }
                return unit;
            default:
                // Same bet reload that case 11 performs for page 2.
                factoryHost.getBetListViewModel().reloadBetsForIds(factoryHost.getLobbyViewModel().lastId, factoryHost.getBetListViewModel().pendingIds, factoryHost.getLobbyViewModel().isRefreshable);
                return unit;
        }
    }
}
