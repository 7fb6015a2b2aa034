/*
 * A Function1 callback for ConfigManager, where kind is fixed at construction and decides how the
 * received value is handled. Depending on kind, it submits a list to the results adapter,
 * refreshes the fragment, forwards an AuthDialog to onDrawSelected, fetches a ticket for an added
 * or removed selection, filters and sorts match details for the early payout list, or posts a
 * lifetime profit value and launches a follow-up job. Every branch returns Unit.
 */
package luckydraw;

import a30.l0_2;
import a30.l1_2;
import a30.x0_2;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t0_2;
import androidx.recyclerview.widget.u_2;

import app.cashout.SuspendTaskRunner;

import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;

import kotlin.Unit;

import dialogs.AuthDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.events.ui.AddRemoveSelection;
import app.events.ui.EarlyPayoutInfoAdapter;
import app.events.ui.UiEffect;

import app.viewmodel2.BettingViewModel;
import app.viewmodel2.LaunchAndReport;
import app.viewmodel2.TicketViewModel;

public final class DrawResultObserver implements Function1 {
    public final int kind;
    public final ConfigManager fragment;

    public DrawResultObserver(ConfigManager configManager, int kind) {
        this.kind = kind;
        this.fragment = configManager;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj to the type its kind expects, so pairing a kind with the wrong
        // value type throws ClassCastException.
        int kind = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        ConfigManager settingsSheet = this.fragment;
        switch (kind) {
            case 0:
                List list = (List) obj;
                t0_2 resultsAdapter = settingsSheet.resultsAdapter;
                // When the adapter does not exist yet the list is dropped, but the task below is
                // still started.
                if (resultsAdapter != null) {
                    resultsAdapter.submitList(list);
                }
                kotlinx.coroutines.CoroutineDispatcher defaultContext = x0_2.a;
                // Unlike the other launches in this class, this one passes l1_2.d and f30.n_2.a
                // rather than a view model's scope.
                l0_2.t(l1_2.d, f30.n_2.a, null, new SuspendTaskRunner(8, settingsSheet, null), 2);
                return unit;
            case 1:
                // The Unit payload carries no data; only the call itself matters.
                kotlin.Unit unit2 = (kotlin.Unit) obj;
                settingsSheet.refreshState();
                return unit;
            case 2:
                settingsSheet.onDrawSelected((AuthDialog) obj);
                return unit;
            case 3:
                UiEffect uiEffect = (UiEffect) obj;
                // Any other UiEffect type is ignored, and Unit is still returned.
                if (uiEffect instanceof AddRemoveSelection) {
                    AddRemoveSelection addRemoveSelection = (AddRemoveSelection) uiEffect;
                    // The view model comes from ticketViewModel.getValue(), and the selection id
                    // names the ticket to fetch.
                    TicketViewModel.fetchTicket((TicketViewModel) settingsSheet.ticketViewModel.getValue(), addRemoveSelection.selectionId);
                }
                return unit;
            case 4:
                // This branch does the same thing as kind 2.
                settingsSheet.onDrawSelected((AuthDialog) obj);
                return unit;
            case 5:
                List list2 = (List) obj;
                // A null list leaves the adapter's items unchanged.
                if (list2 != null) {
                    EarlyPayoutInfoAdapter earlyPayoutInfoAdapter = (EarlyPayoutInfoAdapter) ((RecyclerView) settingsSheet.binding.recyclerView).getAdapter();
                    if (earlyPayoutInfoAdapter != null) {
                        // leave out the two excluded templates before sorting
                        ArrayList withoutFirstTemplate = new ArrayList();
                        for (Object item : (Iterable) list2) {
                            // Example: items with template ids 2655, 2666 and 10 leave only the id
                            // 10 item to be sorted.
                            if (((MatchDetailsUI) item).getGTemplateId() != 2655L) {
                                withoutFirstTemplate.add(item);
                            }
                        }
                        ArrayList withoutBothTemplates = new ArrayList();
                        for (Object item : withoutFirstTemplate) {
                            if (((MatchDetailsUI) item).getGTemplateId() != 2666L) {
                                withoutBothTemplates.add(item);
                            }
                        }
                        // The comparator comes from u_2(28). sortedWith returns a new list, so
                        // list2 itself stays unchanged.
                        List sortedWith = CollectionsKt.sortedWith(withoutBothTemplates, new u_2(28));
                        earlyPayoutInfoAdapter.setItems(sortedWith);
                    }
                }
                return unit;
            default:
                // This branch serves every kind above 5. A null profit is ignored.
                Long lifetimeProfit = (Long) obj;
                if (lifetimeProfit != null) {
                    // Posts to lifetimeProfitTrigger first, then launches LaunchAndReport with the
                    // same amount as a primitive long.
                    settingsSheet.getViewModel().lifetimeProfitTrigger.postValue(lifetimeProfit);
                    BettingViewModel viewModel = settingsSheet.getViewModel();
                    long longValue = lifetimeProfit;
                    viewModel.getClass();
                    kotlinx.coroutines.CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    kotlinx.coroutines.CoroutineDispatcher defaultContext2 = x0_2.a;
                    l0_2.t(viewModelScope, h30.d_2.d, null, new LaunchAndReport(viewModel, longValue, null, 1), 2);
                }
                return unit;
        }
    }
}
