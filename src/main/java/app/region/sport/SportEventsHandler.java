/*
 * Uses the same dispatch pattern for SportFragment: an int chosen at construction picks one branch
 * of invoke, so one class serves as many separate callbacks. Branches either forward values to
 * fragment methods such as updateSports, onEvent, handleTab, handleAuth and refreshEvents, or
 * start view-model coroutines that refetch events for the fragment's sport, league and region.
 * Others push lists into whichever adapter the events, positions and leagues recyclers currently
 * hold. Several branches first check the adapter's runtime type and drop the value when another
 * adapter is shown. Case 10 writes the fragment's braraTroPosition, and case 22 and the default
 * read it to redraw that one row.
 */
package app.region.sport;

import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c1_2;
import androidx.recyclerview.widget.h2_2;

import be.evvaria.meridianbet.core.modelui.EventHeaderUI;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.LeagueDisplayModel;
import be.evvaria.meridianbet.core.modelui.SportUI;
import be.evvaria.meridianbet.core.room.model.EventPosition;
import be.evvaria.meridianbet.shared.ui.view.sport.TabFilterWidget;

import java.util.ArrayList;
import java.util.List;

import app.click.AddSelection;
import app.click.BraraTroAction;
import app.click.RemoveSelection;
import app.click.ShowDetails;
import ec.AuthResult;
import be.evvaria.meridianbet.ui.HomeActivity;
import app.navigation.FragmentNavigator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import mj.BraraTroAdapter;
import mj.LeaguesAdapter;
import mj.ListEvent;
import nj.EventsHolder;
import app.events.ui.AddRemoveSelection;
import app.events.ui.EarlyPayoutInfoAdapter;
import app.events.ui.UiEffect;
import qj.EventListAdapter;
import sh.HeaderViewHolder;
import sh.PositionsAdapter;
import app.viewmodel2.EventListViewModel;
import app.viewmodel2.StandardFetchCoroutine;
import app.viewmodel2.TicketViewModel;

public final class SportEventsHandler implements Function1 {
    public final SportFragment fragment;
    /**
     * Values 0 to 22 have their own cases; any other value runs the default, which does the same
     * as case 22.
     */
    public final int switching_field;

    public SportEventsHandler(SportFragment sportFragment, int i) {
        this.switching_field = i;
        this.fragment = sportFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                // Cases 0 and 3 both hand the list to updateSports.
                this.fragment.updateSports((List) obj);
                return kotlin.Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                if (str != null) {
                    // On tab 1 the list is driven by a BraraTroAdapter, so only a redraw is done;
                    // every other tab reloads events. A null string does nothing.
                    if (this.fragment.getBetsViewModel().selectedTab == 1) {
                        RecyclerView recyclerView = (RecyclerView) this.fragment.binding.eventsRecycler;
                        c1_2 adapter = recyclerView.getAdapter();
                        BraraTroAdapter boostAdapter = adapter instanceof BraraTroAdapter ? (BraraTroAdapter) adapter : null;
                        if (boostAdapter != null) {
                            boostAdapter.notifyDataSetChanged();
                        }
                    } else {
                        this.fragment.refreshEvents();
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                String str2 = (String) obj;
                // Case 2 acts only while an EventListAdapter is shown and the string is non-null.
                if ((((RecyclerView) this.fragment.binding.eventsRecycler).getAdapter() instanceof EventListAdapter) && str2 != null) {
                    EventListViewModel eventListViewModel = (EventListViewModel) this.fragment.streamViewModel.getValue();
                    long j = this.fragment.sportId;
                    long j2 = this.fragment.leagueId;
                    long j3 = this.fragment.regionId;
                    boolean z = this.fragment.isOutright;
                    eventListViewModel.getClass();
                    // The fetch runs on the stream view model's scope with the current sport,
                    // league and region ids and outright flag.
                    a30.l0_2.t(ViewModelKt.getViewModelScope(eventListViewModel), h30.d_2.d, null, new StandardFetchCoroutine(eventListViewModel, j, j2, j3, z, null, 2), 2);
                    // The follow-up task runs on the fragment's lifecycle scope, so it is
                    // cancelled when the fragment's lifecycle ends.
                    a30.l0_2.t(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, null, new app.cashout.SuspendTaskRunner(3, this.fragment, null), 3);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                this.fragment.updateSports((List) obj);
                return kotlin.Unit.INSTANCE;
            case 4:
                // Cases 4 and 20 both just call refreshEvents.
                this.fragment.refreshEvents();
                return kotlin.Unit.INSTANCE;
            case 5:
                List list = (List) obj;
                RecyclerView recyclerView2 = (RecyclerView) this.fragment.binding.eventsRecycler;
                // Case 5 fills the early payout adapter only when it is the one shown, and a null
                // list becomes empty.
                if (recyclerView2.getAdapter() instanceof EarlyPayoutInfoAdapter) {
                    c1_2 adapter2 = recyclerView2.getAdapter();
                    EarlyPayoutInfoAdapter earlyPayoutInfoAdapter = adapter2 instanceof EarlyPayoutInfoAdapter ? (EarlyPayoutInfoAdapter) adapter2 : null;
                    if (earlyPayoutInfoAdapter != null) {
                        if (list == null) {
                            list = CollectionsKt.emptyList();
                        }
                        earlyPayoutInfoAdapter.setItems(list);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                // Cases 6, 8 and 9 share one body that forwards the ListEvent to onEvent.
                this.fragment.onEvent((ListEvent) obj);
                return kotlin.Unit.INSTANCE;
            case 7:
                UiEffect uiEffect = (UiEffect) obj;
                // Case 7 reacts only to AddRemoveSelection effects, fetching the ticket for that
                // selection; any other effect is ignored.
                if (uiEffect instanceof AddRemoveSelection) {
                    TicketViewModel.fetchTicket(this.fragment.getTicketViewModel(), ((AddRemoveSelection) uiEffect).selection);
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                this.fragment.onEvent((ListEvent) obj);
                return kotlin.Unit.INSTANCE;
            case 9:
                this.fragment.onEvent((ListEvent) obj);
                return kotlin.Unit.INSTANCE;
            case 10:
                BraraTroAction braraTroAction = (BraraTroAction) obj;
                if (braraTroAction instanceof AddSelection) {
                    AddSelection addSelection = (AddSelection) braraTroAction;
                    // The row position is stored before the ticket call, so case 22 or the default
                    // branch can later redraw exactly this row.
                    this.fragment.braraTroPosition = addSelection.position;
                    this.fragment.getTicketViewModel().submitTickets(addSelection.braraTroId, addSelection.selectionIds);
                } else if (braraTroAction instanceof RemoveSelection) {
                    RemoveSelection removeSelection = (RemoveSelection) braraTroAction;
                    this.fragment.braraTroPosition = removeSelection.position;
                    // Removal stores the position the same way, then fetches the ticket page by
                    // group id and id.
                    this.fragment.getTicketViewModel().fetchTicketPage(removeSelection.braraTroGroupId, removeSelection.braraTroId);
                } else {
                    // BraraTroAction has exactly three handled kinds here; any other subtype
                    // throws instead of being silently ignored.
                    if (!(braraTroAction instanceof ShowDetails)) {
                        throw new a30.w_2(0);
                    }
                    FragmentNavigator fragmentNavigator = this.fragment.navigator;
                    if (fragmentNavigator == null) {
                        fragmentNavigator = null;
                    }
                    // After opening match details, the bottom bar selection is set to -1 when the
                    // host is a HomeActivity. Then the filters are reset and tab 0 is chosen.
                    FragmentNavigator.showMatchDetails(fragmentNavigator, ((ShowDetails) braraTroAction).id, 6);
                    androidx.fragment.app.n0_2 activity = this.fragment.getActivity();
                    HomeActivity casinoNavigationHelper = activity instanceof HomeActivity ? (HomeActivity) activity : null;
                    if (casinoNavigationHelper != null) {
                        casinoNavigationHelper.selectBottomItem(-1);
                    }
                    ((TabFilterWidget) this.fragment.binding.filterWidget).resetFilters();
                    this.fragment.handleTab(0);
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                this.fragment.handleAuth((AuthResult) obj);
                return kotlin.Unit.INSTANCE;
            case 12:
                SportUI sportUI = (SportUI) obj;
                FragmentNavigator fragmentNavigator2 = this.fragment.navigator;
                if (fragmentNavigator2 == null) {
                    fragmentNavigator2 = null;
                }
                // Case 12 opens the chosen sport with its outright flag and highlights bottom item
                // 23 when the host is a HomeActivity.
                fragmentNavigator2.showSport(sportUI.getId(), sportUI.getOnlyOutrightStandard(), false);
                androidx.fragment.app.n0_2 activity2 = this.fragment.getActivity();
                HomeActivity casinoNavigationHelper2 = activity2 instanceof HomeActivity ? (HomeActivity) activity2 : null;
                if (casinoNavigationHelper2 != null) {
                    casinoNavigationHelper2.selectBottomItem(23);
                }
                long id = sportUI.getId();
                // lastId is stored before loadSport is called with false; then both the leagues
                // and events refresh flags are set to true.
                this.fragment.getBetsViewModel().lastId = id;
                this.fragment.getBetsViewModel().loadSport(id, false);
                this.fragment.getBetsViewModel().isLeaguesRefreshable = true;
                this.fragment.getBetsViewModel().getClass();
                this.fragment.getBetsViewModel().isRefreshable = true;
                return kotlin.Unit.INSTANCE;
            case 13:
                this.fragment.handleTab((Integer) obj);
                return kotlin.Unit.INSTANCE;
            case 14:
                // Case 14 passes sport, region and league in that order. The fetch coroutine in
                // cases 2 and 19 takes sport, league and region instead, so keep the order matched
                // when editing.
                this.fragment.getEventsViewModel().a(this.fragment.sportId, this.fragment.regionId, this.fragment.leagueId, false);
                return kotlin.Unit.INSTANCE;
            case 15:
                // Case 15 casts the adapter without a type check, so an EventListAdapter must be
                // shown; it returns true when the row at that position is a header.
                return Boolean.valueOf(((EventListAdapter) ((RecyclerView) this.fragment.binding.eventsRecycler).getAdapter()).getItem(((Number) obj).intValue()) instanceof EventHeaderUI);
            case 16:
                // Case 16 sets the league items, with a null list treated as empty.
                List list2 = (List) obj;
                ((LeaguesAdapter) ((RecyclerView) this.fragment.binding.leaguesRecycler).getAdapter()).setItems(list2 == null ? CollectionsKt.emptyList() : list2);
                return kotlin.Unit.INSTANCE;
            case 17:
                LeagueDisplayModel leagueDisplayModel = (LeagueDisplayModel) obj;
                // Case 17 shows the league's display name as the title, and a null league clears
                // it.
                TextView titleText = (TextView) this.fragment.binding.titleText;
                String displayName = null;
                if (leagueDisplayModel != null) {
                    displayName = leagueDisplayModel.getDisplayName();
                }
                titleText.setText(displayName);
                ((TabFilterWidget) this.fragment.binding.filterWidget).setFiltersVisible((leagueDisplayModel == null || leagueDisplayModel.isBraratro()) ? false : true);
                return kotlin.Unit.INSTANCE;
            // Case 18 shows the filters whatever the state.
            case 18:
                ((TabFilterWidget) this.fragment.binding.filterWidget).setFiltersVisible(true);
                return kotlin.Unit.INSTANCE;
            case 19:
                EventListViewModel eventListViewModel2 = (EventListViewModel) this.fragment.streamViewModel.getValue();
                long j4 = this.fragment.sportId;
                long j5 = this.fragment.leagueId;
                long j6 = this.fragment.regionId;
                boolean z2 = this.fragment.isOutright;
                eventListViewModel2.getClass();
                a30.l0_2.t(ViewModelKt.getViewModelScope(eventListViewModel2), h30.d_2.d, null, new StandardFetchCoroutine(eventListViewModel2, j4, j5, j6, z2, null, 2), 2);
                // The outright flag is cleared right after it is passed, so it affects only this
                // one fetch; later fetches pass false until it is set again.
                this.fragment.isOutright = false;
                return kotlin.Unit.INSTANCE;
            case 20:
                this.fragment.refreshEvents();
                return kotlin.Unit.INSTANCE;
            case 21:
                List list3 = (List) obj;
                if (((RecyclerView) this.fragment.binding.eventsRecycler).getAdapter() instanceof EventListAdapter) {
                    // Case 21 works only while an EventListAdapter is shown. It needs the
                    // fragment's eventsHolder to be set, because its headerEntry and currentHeader
                    // are used below.
                    EventsHolder eventsHolder = this.fragment.eventsHolder;
                    if (eventsHolder == null) {
                        eventsHolder = null;
                    }
                    Iterable iterable = list3 == null ? CollectionsKt.emptyList() : list3;
                    // Header rows drive the sticky header, the rest go to the list
                    ArrayList<EventHeaderUI> arrayList = new ArrayList<>();
                    for (Object obj2 : iterable) {
                        if (((EventUI) obj2) instanceof EventHeaderUI) {
                            arrayList.add((EventHeaderUI) obj2);
                        }
                    }
                    // The header holder is taken from headerEntry and kept only if it is a
                    // HeaderViewHolder. With no holder, every header passes the sport check below
                    // and becomes currentHeader in turn.
                    kotlin.Pair headerEntry = eventsHolder.headerEntry;
                    Object obj3 = headerEntry != null ? (h2_2) headerEntry.e : null;
                    HeaderViewHolder headerHolder = obj3 instanceof HeaderViewHolder ? (HeaderViewHolder) obj3 : null;
                    for (EventHeaderUI eventHeaderUI : arrayList) {
                        Long currentSportId = headerHolder != null ? headerHolder.header.getSportId() : null;
                        // Skip headers that belong to another sport than the one shown
                        if (currentSportId != null && headerHolder.header.getSportId() != eventHeaderUI.getSportId()) {
                            continue;
                        }
                        Log.e("updateData ", "sport " + (headerHolder != null ? headerHolder.header.getSportId() : null) + ", holder " + headerHolder);
                        if (headerHolder != null) {
                            headerHolder.bind(eventHeaderUI);
                        }
                        // Each header that passes is bound in order, so after the loop the last
                        // matching header is both bound and stored as currentHeader.
                        eventsHolder.currentHeader = eventHeaderUI;
                    }
                    // The events adapter gets only non-header rows, and a null input is submitted
                    // as null rather than as an empty list.
                    androidx.recyclerview.widget.t0_2 eventsAdapter = (EventListAdapter) ((RecyclerView) this.fragment.binding.eventsRecycler).getAdapter();
                    ArrayList arrayList2 = null;
                    if (list3 != null) {
                        Iterable iterable2 = (Iterable) list3;
                        ArrayList arrayList3 = new ArrayList();
                        for (Object obj4 : iterable2) {
                            if (!(((EventUI) obj4) instanceof EventHeaderUI)) {
                                arrayList3.add(obj4);
                            }
                        }
                        arrayList2 = arrayList3;
                    }
                    eventsAdapter.submitList(arrayList2);
                    // Only a header at index 0 feeds the positions row. Otherwise the positions
                    // are cleared, but the adapter's previous header stays, because it is only
                    // replaced when a new one exists.
                    EventHeaderUI eventHeaderUI2 = (list3 != null ? (EventUI) CollectionsKt.getOrNull(list3, 0) : null) instanceof EventHeaderUI ? (EventHeaderUI) (list3 != null ? (EventUI) CollectionsKt.getOrNull(list3, 0) : null) : null;
                    RecyclerView recyclerView3 = (RecyclerView) this.fragment.binding.positionsRecycler;
                    c1_2 adapter3 = recyclerView3.getAdapter();
                    PositionsAdapter positionsAdapter = adapter3 instanceof PositionsAdapter ? (PositionsAdapter) adapter3 : null;
                    if (positionsAdapter != null) {
                        positionsAdapter.submitList(eventHeaderUI2 != null ? (List) eventHeaderUI2.getPositions() : null);
                    }
                    if (eventHeaderUI2 != null) {
                        c1_2 adapter4 = recyclerView3.getAdapter();
                        PositionsAdapter positionsAdapter2 = adapter4 instanceof PositionsAdapter ? (PositionsAdapter) adapter4 : null;
                        if (positionsAdapter2 != null) {
                            positionsAdapter2.header = eventHeaderUI2;
                        }
                    }
                    PositionsAdapter positionsAdapter3 = (PositionsAdapter) recyclerView3.getAdapter();
                    if (positionsAdapter3 != null) {
                        EventPosition selectedPosition = eventHeaderUI2 != null ? eventHeaderUI2.getSelectedPosition() : null;
                        String name = selectedPosition != null ? selectedPosition.getName() : null;
                        List selectionsName = selectedPosition != null ? selectedPosition.getSelectionsName() : null;
                        // String concatenation of a possibly null name and list: a missing part
                        // contributes empty text.
                        positionsAdapter3.setSelectedName((name != null ? name : "") + (selectionsName != null ? selectionsName : ""));
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 22:
                {
                    // Redraws only the row at braraTroPosition of a BraraTroAdapter, and does
                    // nothing when another adapter is shown.
                    c1_2 adapter5 = ((RecyclerView) this.fragment.binding.eventsRecycler).getAdapter();
                    BraraTroAdapter boostAdapter2 = adapter5 instanceof BraraTroAdapter ? (BraraTroAdapter) adapter5 : null;
                    if (boostAdapter2 != null) {
                        boostAdapter2.notifyItemChanged(this.fragment.braraTroPosition);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Identical to case 22; every value outside 0 to 22 lands here.
                    c1_2 adapter6 = ((RecyclerView) this.fragment.binding.eventsRecycler).getAdapter();
                    BraraTroAdapter boostAdapter3 = adapter6 instanceof BraraTroAdapter ? (BraraTroAdapter) adapter6 : null;
                    if (boostAdapter3 != null) {
                        boostAdapter3.notifyItemChanged(this.fragment.braraTroPosition);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
