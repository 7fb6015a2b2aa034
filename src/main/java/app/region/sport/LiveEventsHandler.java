/*
 * Lets one Function1 class stand for many callbacks of SportFragment2: the int given at
 * construction picks which branch invoke runs, so each instance acts as one fixed lambda. Most
 * branches take a value pushed from a view model or widget, such as event lists, auth results,
 * list events, tab indexes or time filter choices. They either forward it to fragment methods or
 * feed it into the RecyclerView adapters held by the fragment's binding. Branch 8 alone returns a
 * Boolean, saying whether a row is a header; all others return Unit. Several branches read a
 * refresh flag on the sport view model and then clear it, so a refresh request is used up by the
 * next submitted list.
 */
package app.region.sport;

import a30.l1_2;
import a30.x0_2;

import android.util.Log;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c1_2;

import be.evvaria.meridianbet.core.modelui.ChangeFavoriteLeagueUI;
import be.evvaria.meridianbet.core.modelui.EventHeaderUI;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.room.model.EventPosition;
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

import ec.AuthResult;
import ec.LoggedIn;
import kl.TimeFilterSelection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import mj.LeaguesAdapter;
import mj.ListEvent;
import qj.EventListAdapter;
import sh.LiveEventsAdapter;
import sh.PositionsAdapter;
import app.viewmodel2.BetListViewModel;
import app.viewmodel2.LeagueViewModel;
import app.viewmodel2.LobbyViewModel;
import app.viewmodel2.MultiCaseCoroutine;

public final class LiveEventsHandler implements Function1 {
    public final SportFragment2 fragment;
    /**
     * Values 0 to 16 have their own cases; anything else runs the default branch, which fills the
     * adapter held in sportAdapterRef.
     */
    public final int switching_field;

    public LiveEventsHandler(SportFragment2 sportFragment2, int i) {
        this.switching_field = i;
        this.fragment = sportFragment2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Returned by every branch except 8, which reports a Boolean instead.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean z = false;
        switch (this.switching_field) {
            case 0:
                SportFragment2 sportFragment2 = this.fragment;
                BetListViewModel betsViewModel = sportFragment2.getBetsViewModel();
                // Case 0 reloads bets for the last selected id with the bets view model's current
                // filter, passing along whether the sport view model asked for a refresh.
                long lastId = sportFragment2.getSportViewModel().lastId;
                boolean isRefreshable = sportFragment2.getSportViewModel().isRefreshable;
                betsViewModel.loadBets(lastId, sportFragment2.getBetsViewModel().currentFilter, isRefreshable);
                return unit;
            case 1:
                List list = (List) obj;
                // The list is only submitted while the events recycler shows an EventListAdapter,
                // and a null list is sent as empty. isRefreshable is cleared afterwards, so only
                // the first submission after it was set is treated as a refresh.
                if (((RecyclerView) this.fragment.binding.eventsRecycler).getAdapter() instanceof EventListAdapter) {
                    EventListAdapter.submitEvents((EventListAdapter) ((RecyclerView) this.fragment.binding.eventsRecycler).getAdapter(),
                            list == null ? CollectionsKt.emptyList() : list, this.fragment.getSportViewModel().isRefreshable);
                    this.fragment.getSportViewModel().isRefreshable = false;
                }
                return unit;
            case 2:
                // The signal is ignored unless tab 1 is selected.
                if (this.fragment.getSportViewModel().selectedTab == 1) {
                    this.fragment.loadEvents(true);
                }
                return unit;
            case 3:
                this.fragment.handleAuth((AuthResult) obj);
                return unit;
            case 4:
                // Cases 4 to 7 and 9 share the same body: each casts the value to ListEvent and
                // hands it to handleEvent.
                this.fragment.handleEvent((ListEvent) obj);
                return unit;
            case 5:
                this.fragment.handleEvent((ListEvent) obj);
                return unit;
            case 6:
                this.fragment.handleEvent((ListEvent) obj);
                return unit;
            case 7:
                this.fragment.handleEvent((ListEvent) obj);
                return unit;
            case 8:
                // Case 8 answers whether the row at the given position is an EventHeaderUI. It
                // returns false when the adapter reference is unset or already cleared.
                int intValue = ((Number) obj).intValue();
                Reference reference2 = this.fragment.eventsAdapterRef;
                if (reference2 != null) {
                    LiveEventsAdapter liveEventsAdapter = (LiveEventsAdapter) reference2.get();
                    if (liveEventsAdapter != null) {
                        z = liveEventsAdapter.getItem(intValue) instanceof EventHeaderUI;
                    }
                }
                return Boolean.valueOf(z);
            case 9:
                this.fragment.handleEvent((ListEvent) obj);
                return unit;
            case 10:
                // Case 10 forwards the selected tab index, with true as the second argument.
                this.fragment.onTabSelected((Integer) obj, true);
                return unit;
            case 11:
                TimeFilterSelection timeFilterSelection = (TimeFilterSelection) obj;
                // Case 11 clears the old rows first, so stale events are not shown while the sport
                // is reloaded by its last id.
                Reference reference3 = this.fragment.eventsAdapterRef;
                if (reference3 != null) {
                    LiveEventsAdapter liveEventsAdapter2 = (LiveEventsAdapter) reference3.get();
                    if (liveEventsAdapter2 != null) {
                        liveEventsAdapter2.submitList(CollectionsKt.emptyList());
                    }
                }
                this.fragment.getEventsViewModel().reloadSport(this.fragment.getSportViewModel().lastId);
                LobbyViewModel lobbyViewModel = this.fragment.getSportViewModel();
                boolean z2 = timeFilterSelection.time;
                String str = timeFilterSelection.hour;
                // The chosen time flag and hour are stored on the sport view model before
                // loadEvents(true) is called.
                lobbyViewModel.isActive = z2;
                lobbyViewModel.category = str;
                this.fragment.loadEvents(true);
                return unit;
            case 12:
                Log.e("ITEMS_COUINT", "FETCH");
                // Case 12 asks the sport view model to fetch items with false; the log line only
                // records that a fetch was triggered.
                this.fragment.getSportViewModel().fetchItems(false);
                return unit;
            case 13:
                // Case 13 ignores a null change. Otherwise the reload depends on the selected tab:
                // 0 and 1 reload events, 2 reloads bets, and tab 0 also launches a suspend task on
                // the main dispatcher.
                if (((ChangeFavoriteLeagueUI) obj) != null) {
                    SportFragment2 sportFragment24 = this.fragment;
                    if (sportFragment24.getSportViewModel().selectedTab == 0) {
                        sportFragment24.loadEvents(true);
                        kotlinx.coroutines.CoroutineDispatcher dispatchers = x0_2.a;
                        b30.b_2 mainDispatcher = f30.n_2.a;
                        a30.l0_2.t(l1_2.d, mainDispatcher, null, new app.cashout.SuspendTaskRunner(5, sportFragment24, null), 2);
                    }
                    if (sportFragment24.getSportViewModel().selectedTab == 1) {
                        sportFragment24.loadEvents(true);
                    }
                    if (sportFragment24.getSportViewModel().selectedTab == 2) {
                        BetListViewModel betsViewModel2 = sportFragment24.getBetsViewModel();
                        long lastId2 = sportFragment24.getSportViewModel().lastId;
                        boolean isRefreshable2 = sportFragment24.getSportViewModel().isRefreshable;
                        betsViewModel2.loadBets(lastId2, sportFragment24.getBetsViewModel().currentFilter, isRefreshable2);
                    }
                    // The league view model is refreshed for every non-null change, whatever tab
                    // is selected, by launching MultiCaseCoroutine case 4 on its own view-model
                    // scope.
                    LeagueViewModel leagueViewModel = (LeagueViewModel) sportFragment24.outrightViewModel.getValue();
                    leagueViewModel.getClass();
                    a30.l0_2.t(ViewModelKt.getViewModelScope(leagueViewModel), h30.d_2.d, null, new MultiCaseCoroutine(4, leagueViewModel, null), 2);
                }
                return unit;
            case 14:
                // Case 14 acts only on a LoggedIn result and ignores other auth results.
                if (((AuthResult) obj) instanceof LoggedIn) {
                    SportTimeFilter sportTimeFilter = (SportTimeFilter) this.fragment.binding.timeFilter;
                    // The hour is reset to ALL first, so the values copied to the sport view model
                    // below include that reset before the last sport is selected again.
                    sportTimeFilter.setHour("ALL");
                    LobbyViewModel lobbyViewModel2 = this.fragment.getSportViewModel();
                    boolean time = sportTimeFilter.getTime();
                    String hour = sportTimeFilter.getHour();
                    lobbyViewModel2.isActive = time;
                    lobbyViewModel2.category = hour;
                    this.fragment.selectSport(this.fragment.getSportViewModel().lastId);
                }
                return unit;
            case 15:
                List list2 = (List) obj;
                if (((RecyclerView) this.fragment.binding.eventsRecycler).getAdapter() instanceof LiveEventsAdapter) {
                    Reference reference4 = this.fragment.eventsAdapterRef;
                    if (reference4 != null) {
                        LiveEventsAdapter liveEventsAdapter3 = (LiveEventsAdapter) reference4.get();
                        if (liveEventsAdapter3 != null) {
                            // Header rows are shown separately, not in the list
                            ArrayList arrayList = null;
                            // A null input stays null, so submitList receives null rather than an
                            // empty list.
                            if (list2 != null) {
                                ArrayList arrayList2 = new ArrayList();
                                for (Object obj2 : (Iterable) list2) {
                                    if (!(((EventUI) obj2) instanceof EventHeaderUI)) {
                                        arrayList2.add(obj2);
                                    }
                                }
                                arrayList = arrayList2;
                            }
                            liveEventsAdapter3.submitList(arrayList);
                        }
                    }
                    // Only the first element is checked for a header: for [header, e1, e2] that
                    // header is used, while for [e1, header] the result is null and the positions
                    // list is cleared.
                    EventHeaderUI eventHeaderUI = (list2 != null ? (EventUI) CollectionsKt.getOrNull(list2, 0) : null) instanceof EventHeaderUI ? (EventHeaderUI) (list2 != null ? (EventUI) CollectionsKt.getOrNull(list2, 0) : null) : null;
                    RecyclerView recyclerView = (RecyclerView) this.fragment.binding.positionsRecycler;
                    c1_2 adapter = recyclerView.getAdapter();
                    PositionsAdapter positionsAdapter = adapter instanceof PositionsAdapter ? (PositionsAdapter) adapter : null;
                    if (positionsAdapter != null) {
                        // Replaces the positions with the header's own positions, or with null
                        // when no header leads the list.
                        positionsAdapter.submitList(eventHeaderUI != null ? (List) eventHeaderUI.getPositions() : null);
                    }
                    // With no header, the adapter keeps the header it had; only a non-null header
                    // replaces it.
                    if (eventHeaderUI != null) {
                        c1_2 adapter2 = recyclerView.getAdapter();
                        PositionsAdapter positionsAdapter2 = adapter2 instanceof PositionsAdapter ? (PositionsAdapter) adapter2 : null;
                        if (positionsAdapter2 != null) {
                            positionsAdapter2.header = eventHeaderUI;
                        }
                    }
                    PositionsAdapter positionsAdapter3 = (PositionsAdapter) recyclerView.getAdapter();
                    if (positionsAdapter3 != null) {
                        EventPosition selectedPosition = eventHeaderUI != null ? eventHeaderUI.getSelectedPosition() : null;
                        String name = selectedPosition != null ? selectedPosition.getName() : null;
                        List selectionsName = selectedPosition != null ? selectedPosition.getSelectionsName() : null;
                        // Joins the position name with the string form of its selection names, and
                        // a missing part adds nothing. For example, name Total with an ArrayList
                        // of Over and Under gives "Total[Over, Under]".
                        positionsAdapter3.setSelectedName((name != null ? name : "") + (selectionsName != null ? selectionsName : ""));
                    }
                }
                return unit;
            case 16:
                // Case 16 casts the leagues adapter without a type check, so a LeaguesAdapter must
                // already be set; a null list is given as empty.
                List list5 = (List) obj;
                ((LeaguesAdapter) ((RecyclerView) this.fragment.binding.leaguesRecycler).getAdapter())
                        .setItems(list5 == null ? CollectionsKt.emptyList() : list5);
                return unit;
            default:
                // The default branch works like case 1, but it goes through sportAdapterRef and
                // uses isLeaguesRefreshable.
                List list3 = (List) obj;
                if (((RecyclerView) this.fragment.binding.eventsRecycler).getAdapter() instanceof EventListAdapter) {
                    Reference reference5 = this.fragment.sportAdapterRef;
                    if (reference5 != null) {
                        EventListAdapter eventListAdapter = (EventListAdapter) reference5.get();
                        if (eventListAdapter != null) {
                            EventListAdapter.submitEvents(eventListAdapter, list3 == null ? CollectionsKt.emptyList() : list3, this.fragment.getSportViewModel().isLeaguesRefreshable);
                        }
                    }
                    // The flag is cleared even when the reference is unset or cleared, as long as
                    // the recycler shows an EventListAdapter.
                    this.fragment.getSportViewModel().isLeaguesRefreshable = false;
                }
                return unit;
        }
    }
}
