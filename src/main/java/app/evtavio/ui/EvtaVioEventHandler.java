/*
 * Routes the ticket list screen's callbacks back into EvtaVioFragment, with one Function1 class
 * covering them all and the type field picking which callback an instance stands for. Most
 * branches change the list adapter's selection state, hand a result to the fragment's
 * handleResult, or start a coroutine on the view model's scope (usually on the IO scheduler) or on
 * the fragment's lifecycle scope. Adapter changes happen only when the RecyclerView's adapter is a
 * LimitAdapter; otherwise those steps are skipped and the rest of the branch still runs. Every
 * branch returns Unit.INSTANCE, except the default one, which throws for anything that is not a
 * TicketDismissMarker.
 */
package app.evtavio.ui;

import adapter.AdapterEvent;
import adapter.BetSlipEvent;
import adapter.CashOutRequestEvent;
import adapter.ClearSelectionEvent;
import adapter.DaoFactory;
import adapter.ErrorHandler;
import adapter.HistoryFlow;
import adapter.LimitAdapter;
import adapter.MatchDetailsEvent;
import adapter.ScopedFlowCollector;
import adapter.ScrollToEvent;
import adapter.SearchEvent;
import adapter.ShareTicketEvent;
import adapter.SubmitTicketEvent;
import adapter.TicketSelectedEvent;

import analytics.Analytics;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.core.modelui.TicketUI;
import be.evvaria.meridianbet.core.usecase.model.EvtaVioSetScrollItemValue;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.firebase.analytics.FirebaseAnalytics;

import coroutines.DispatcherDefaults;
import coroutines.IllegalBranchException;
import app.coroutines.CoroutineLauncher;
import coroutines.ValidateTicketJob;

import databinding.HomeBinding;

import dispatch.MainDispatcherHolder;

import fragment.DrawerHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import app.navigation.FragmentNavigator;

import result.AuthResult;
import result.NotificationEvent;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import text.TextFormatter;

import ticket.TicketDetailsLambda;

import app.coroutine.UseCaseInvocation;

import utils.ShareHelper;
import views.ViewUtils;

import app.viewmodel2.AddAutoCashOutLambda;
import app.viewmodel2.SuspendBlock;
import app.viewmodel2.SuspendTask;
import viewmodel.TicketInfoViewModel;
import viewmodel.TicketTask;
import app.viewmodel2.TicketViewModel;
import app.viewmodel2.TicketViewModel2;

public final class EvtaVioEventHandler implements Function1 {
    /**
     * Selects the branch in invoke; 0 to 16 have their own cases, and every other value, including
     * the 17 that case 13 gives the cash-out dialog, goes to the default branch.
     */
    public final int type;
    public final EvtaVioFragment fragment;

    public EvtaVioEventHandler(EvtaVioFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        LimitAdapter adapter;
        switch (this.type) {
            case 0:
                // Type 0 receives events from the ticket list adapter; event types not tested
                // below fall through and just return Unit.
                AdapterEvent it = (AdapterEvent) obj;
                if (it instanceof TicketSelectedEvent) {
                    this.fragment.getViewModel().reloadConfig();
                    // The adapter is fetched and type-checked again before each step, so a
                    // non-LimitAdapter skips the clearing, the search text and the refresh, while
                    // openTicket below still runs.
                    RecyclerView.Adapter stateHolder = ((RecyclerView) this.fragment.binding.recyclerView).getAdapter();
                    if (stateHolder instanceof LimitAdapter) {
                        adapter = (LimitAdapter) stateHolder;
                    } else {
                        adapter = null;
                    }
                    if (adapter != null) {
                        adapter.selectedTicket = null;
                    }
                    RecyclerView.Adapter stateHolder2 = ((RecyclerView) this.fragment.binding.recyclerView).getAdapter();
                    if (stateHolder2 instanceof LimitAdapter) {
                        adapter = (LimitAdapter) stateHolder2;
                    } else {
                        adapter = null;
                    }
                    if (adapter != null) {
                        // After a selection the adapter's searchQuery holds the chosen ticket id,
                        // while selectedTicket was cleared just above.
                        adapter.searchQuery = ((TicketSelectedEvent) it).ticketId;
                    }
                    RecyclerView.Adapter stateHolder3 = ((RecyclerView) this.fragment.binding.recyclerView).getAdapter();
                    if (stateHolder3 instanceof LimitAdapter) {
                        adapter = (LimitAdapter) stateHolder3;
                    } else {
                        adapter = null;
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    this.fragment.openTicket(((TicketSelectedEvent) it).ticketId, ((TicketSelectedEvent) it).inTemporary, ((TicketSelectedEvent) it).inScanned);
                } else if (it instanceof ClearSelectionEvent) {
                    RecyclerView.Adapter stateHolder4 = ((RecyclerView) this.fragment.binding.recyclerView).getAdapter();
                    if (stateHolder4 instanceof LimitAdapter) {
                        adapter = (LimitAdapter) stateHolder4;
                    } else {
                        adapter = null;
                    }
                    if (adapter != null) {
                        adapter.selectedTicket = null;
                    }
                    RecyclerView.Adapter stateHolder5 = ((RecyclerView) this.fragment.binding.recyclerView).getAdapter();
                    if (stateHolder5 instanceof LimitAdapter) {
                        adapter = (LimitAdapter) stateHolder5;
                    } else {
                        adapter = null;
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // Unlike the selection event, this event reloads the config after the adapter
                    // refresh, not before it.
                    this.fragment.getViewModel().reloadConfig();
                } else if (it instanceof ShareTicketEvent) {
                    FirebaseAnalytics self = (FirebaseAnalytics) Analytics.logger.firebaseAnalytics;
                    if (self != null) {
                        // Logging is skipped, not failed, when no analytics instance is set; the
                        // share still goes ahead.
                        self.a(new Bundle(), "ShareTicket");
                    }
                    FragmentActivity fragmentActivity = this.fragment.getActivity();
                    // The shared code is the temporary ticket code for a temporary ticket, an
                    // empty string if that code is null, and the ticket id otherwise; with no
                    // activity nothing is shared.
                    String ticketCode = "";
                    if (fragmentActivity != null) {
                        TicketUI ticket = ((ShareTicketEvent) it).ticket;
                        if (ticket.isTemporary()) {
                            String temporaryCode = ticket.getTemporaryTicketCode();
                            if (temporaryCode != null) {
                                ticketCode = temporaryCode;
                            }
                        } else {
                            ticketCode = ticket.getTicketId();
                        }
                        ShareHelper.share(fragmentActivity, ticketCode);
                    }
                } else if (it instanceof ScrollToEvent) {
                    // The target must be set before startSmoothScroll, which starts the scroller
                    // toward its stored target position.
                    int findScrollPosition = ((ScrollToEvent) it).position;
                    HomeBinding b = this.fragment.binding;
                    RecyclerView.SmoothScroller leagueFetchCoroutine = this.fragment.scroller;
                    if (leagueFetchCoroutine != null) {
                        leagueFetchCoroutine.setTargetPosition(findScrollPosition);
                    }
                    RecyclerView.LayoutManager layoutManager = ((RecyclerView) b.recyclerView).getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.startSmoothScroll(this.fragment.scroller);
                    }
                    TicketViewModel viewModel = this.fragment.getViewModel();
                    // After the scroll starts, an EvtaVioSetScrollItemValue built from the event's
                    // item id and false is handed to a view model task on the IO scheduler.
                    EvtaVioSetScrollItemValue value = new EvtaVioSetScrollItemValue(((ScrollToEvent) it).itemId, false);
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    DefaultScheduler defaultScheduler = DispatcherDefaults.scheduler;
                    CoroutineLauncher.launch(viewModelScope, DefaultIoScheduler.INSTANCE, null, new SuspendTask(viewModel, value, null, 18), 2);
                } else if (it instanceof SearchEvent) {
                    TicketViewModel viewModel2 = this.fragment.getViewModel();
                    String query = ((SearchEvent) it).query;
                    // Unlike the other view model launches in this class, no dispatcher is passed
                    // here.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, new SuspendBlock(viewModel2, 1, query, null), 3);
                }
                return Unit.INSTANCE;
            case 1:
                // Type 1 receives the ticket the user picked, possibly null; it becomes the
                // adapter's selectedTicket and the search query is cleared, the reverse of the
                // TicketSelectedEvent path in type 0.
                TicketUI ticket2 = (TicketUI) obj;
                RecyclerView.Adapter stateHolder6 = ((RecyclerView) this.fragment.binding.recyclerView).getAdapter();
                if (stateHolder6 instanceof LimitAdapter) {
                    adapter = (LimitAdapter) stateHolder6;
                } else {
                    adapter = null;
                }
                if (adapter != null) {
                    adapter.selectedTicket = ticket2;
                }
                RecyclerView.Adapter stateHolder7 = ((RecyclerView) this.fragment.binding.recyclerView).getAdapter();
                if (stateHolder7 instanceof LimitAdapter) {
                    adapter = (LimitAdapter) stateHolder7;
                } else {
                    adapter = null;
                }
                if (adapter != null) {
                    adapter.searchQuery = "";
                }
                RecyclerView.Adapter stateHolder8 = ((RecyclerView) this.fragment.binding.recyclerView).getAdapter();
                if (stateHolder8 instanceof LimitAdapter) {
                    adapter = (LimitAdapter) stateHolder8;
                } else {
                    adapter = null;
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Details load only for a non-null ticket; a null one just clears the adapter
                // state above.
                if (ticket2 != null) {
                    TicketViewModel viewModel = this.fragment.getViewModel();
                    String selectedTicketId = ticket2.getTicketId();
                    boolean temporary = ticket2.isTemporary();
                    boolean scanned = ticket2.isScanned();
                    String status = ticket2.getStatus();
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    DefaultScheduler defaultScheduler = DispatcherDefaults.scheduler;
                    // The id, flags and status are read here, before the launch, and handed to the
                    // details task that runs on the IO scheduler.
                    CoroutineLauncher.launch(viewModelScope, DefaultIoScheduler.INSTANCE, null,
                            new TicketDetailsLambda(viewModel, selectedTicketId, temporary, scanned, status, null, 1), 2);
                }
                return Unit.INSTANCE;
            case 2:
                FragmentActivity activity = this.fragment.getActivity();
                DrawerHost drawerHost;
                // The drawer opens only when the hosting activity implements DrawerHost; the
                // coroutine below is launched either way.
                if (activity instanceof DrawerHost) {
                    drawerHost = (DrawerHost) activity;
                } else {
                    drawerHost = null;
                }
                if (drawerHost != null) {
                    drawerHost.openRight();
                }
                // CookieStoreContract runs on the fragment's lifecycle scope, not the view
                // model's, with 1 as its last constructor argument here, 2 in type 3 and 3 in type
                // 15.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, null, new CookieStoreContract(this.fragment, null, 1), 3);
                return Unit.INSTANCE;
            case 3:
                // Type 3 hands the result to the fragment before launching the lifecycle-scope
                // task.
                this.fragment.handleResult((AuthResult) obj);
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, null, new CookieStoreContract(this.fragment, null, 2), 3);
                return Unit.INSTANCE;
            case 4:
                // Type 4 receives a ticket id that may be null; the report list is requested
                // either way, and details open only for a non-null id.
                String ticketId = (String) obj;
                ((ProgressBar) this.fragment.binding.progressBar).setVisibility(View.INVISIBLE);
                ((EditText) this.fragment.binding.searchInput).setText("");
                ((SegmentedButtonGroup) this.fragment.binding.sortGroup).e(4, false);
                this.fragment.resetSelection();
                // The report index is read from the sort group after the call on it above, so the
                // request uses whatever position that call leaves.
                this.fragment.getViewModel().requestReportTickets(((SegmentedButtonGroup) this.fragment.binding.sortGroup).getPosition(), this.fragment.currentFilters());
                if (ticketId != null) {
                    FragmentNavigator navigator = this.fragment.navigator;
                    // showTicketDetails is a static helper that takes the navigator as its first
                    // argument.
                    FragmentNavigator.showTicketDetails(navigator, ticketId, false, null, false, true, 108);
                }
                return Unit.INSTANCE;
            case 5:
                AuthResult it2 = (AuthResult) obj;
                ((ProgressBar) this.fragment.binding.progressBar).setVisibility(View.INVISIBLE);
                ((EditText) this.fragment.binding.searchInput).setText("");
                // Type 5 resets the progress bar and search input like type 4 but leaves the sort
                // group, the selection and the report list untouched.
                this.fragment.handleResult(it2);
                return Unit.INSTANCE;
            case 6:
                String it3 = (String) obj;
                if (it3 != null) {
                    HomeBinding homeBinding = this.fragment.binding;
                    // For a non-null code the loading indicator shows and the empty image hides (4
                    // is View.INVISIBLE) before validation starts on the IO scheduler.
                    ViewUtils.setLoading((ProgressBar) homeBinding.progressBar, true);
                    ((ImageView) homeBinding.emptyImage).setVisibility(4);
                    TicketViewModel viewModel3 = this.fragment.getViewModel();
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel3);
                    DefaultScheduler defaultScheduler = DispatcherDefaults.scheduler;
                    CoroutineLauncher.launch(viewModelScope, DefaultIoScheduler.INSTANCE, null, new ValidateTicketJob(viewModel3, it3, null, 17), 2);
                }
                ((TicketInfoViewModel) this.fragment.ticketInfoLazy.getValue()).update(null);
                return Unit.INSTANCE;
            case 7:
                AuthResult it4 = (AuthResult) obj;
                // Type 7 clears the adapter's selection and search query before the result reaches
                // handleResult.
                RecyclerView.Adapter stateHolder9 = ((RecyclerView) this.fragment.binding.recyclerView).getAdapter();
                if (stateHolder9 instanceof LimitAdapter) {
                    adapter = (LimitAdapter) stateHolder9;
                } else {
                    adapter = null;
                }
                if (adapter != null) {
                    adapter.selectedTicket = null;
                }
                RecyclerView.Adapter stateHolder10 = ((RecyclerView) this.fragment.binding.recyclerView).getAdapter();
                if (stateHolder10 instanceof LimitAdapter) {
                    adapter = (LimitAdapter) stateHolder10;
                } else {
                    adapter = null;
                }
                if (adapter != null) {
                    adapter.searchQuery = "";
                }
                RecyclerView.Adapter stateHolder11 = ((RecyclerView) this.fragment.binding.recyclerView).getAdapter();
                if (stateHolder11 instanceof LimitAdapter) {
                    adapter = (LimitAdapter) stateHolder11;
                } else {
                    adapter = null;
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                this.fragment.handleResult(it4);
                return Unit.INSTANCE;
            case 8:
                // Types 8 and 11 reopen the adapter's selected ticket, but only one that is
                // neither scanned nor temporary, so openTicket receives false for both flags here.
                RecyclerView.Adapter stateHolder12 = ((RecyclerView) this.fragment.binding.recyclerView).getAdapter();
                if (stateHolder12 instanceof LimitAdapter) {
                    adapter = (LimitAdapter) stateHolder12;
                } else {
                    adapter = null;
                }
                if (adapter != null) {
                    TicketUI selectedTicket = adapter.selectedTicket;
                    if (selectedTicket != null && !selectedTicket.isScanned() && !selectedTicket.isTemporary()) {
                        this.fragment.openTicket(selectedTicket.getTicketId(), selectedTicket.isTemporary(), selectedTicket.isScanned());
                    }
                }
                return Unit.INSTANCE;
            case 9:
                ErrorHandler it5 = (ErrorHandler) obj;
                // Type 9 ignores cash-out requests; each other listed event type has its own
                // action, and unlisted ones do nothing.
                if (!(it5 instanceof CashOutRequestEvent)) {
                    // DaoFactory events are shared exactly as ShareTicketEvent is in type 0,
                    // including the ShareTicket analytics call and the empty-code fallback.
                    if (it5 instanceof DaoFactory) {
                        FirebaseAnalytics self2 = (FirebaseAnalytics) Analytics.logger.firebaseAnalytics;
                        if (self2 != null) {
                            self2.a(new Bundle(), "ShareTicket");
                        }
                        FragmentActivity fragmentActivity2 = this.fragment.getActivity();
                        if (fragmentActivity2 != null) {
                            TicketUI ticket3 = ((DaoFactory) it5).ticket;
                            String ticketCode2 = "";
                            if (ticket3.isTemporary()) {
                                String temporaryCode2 = ticket3.getTemporaryTicketCode();
                                if (temporaryCode2 != null) {
                                    ticketCode2 = temporaryCode2;
                                }
                            } else {
                                ticketCode2 = ticket3.getTicketId();
                            }
                            ShareHelper.share(fragmentActivity2, ticketCode2);
                        }
                    } else if (it5 instanceof SubmitTicketEvent) {
                        // Submission goes through the second ticket view model, taken from its
                        // lazy holder.
                        TicketViewModel2 vm = (TicketViewModel2) this.fragment.ticketViewModel2Lazy.getValue();
                        vm.submitTicket(((SubmitTicketEvent) it5).ticketId);
                    } else if (it5 instanceof HistoryFlow) {
                        // reloadRequested is set before the history task launches, so it is
                        // already true while that task runs.
                        this.fragment.reloadRequested = true;
                        TicketViewModel viewModel4 = this.fragment.getViewModel();
                        String historyTicketId = ((HistoryFlow) it5).ticketId;
                        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel4);
                        DefaultScheduler defaultScheduler = DispatcherDefaults.scheduler;
                        CoroutineLauncher.launch(viewModelScope, DefaultIoScheduler.INSTANCE, null, new TicketTask(viewModel4, historyTicketId, null, 8), 2);
                    } else if (it5 instanceof ScopedFlowCollector) {
                        TicketViewModel viewModel5 = this.fragment.getViewModel();
                        ScopedFlowCollector autoCashOut = (ScopedFlowCollector) it5;
                        String autoCashOutTicketId = autoCashOut.ticketId;
                        // The auto cash-out amount is taken from the event as a double and passed
                        // on unchanged with the ticket id.
                        double cashOutAmount = autoCashOut.cashOutAmount;
                        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel5);
                        DefaultScheduler defaultScheduler = DispatcherDefaults.scheduler;
                        CoroutineLauncher.launch(viewModelScope, DefaultIoScheduler.INSTANCE, null,
                                new AddAutoCashOutLambda(viewModel5, autoCashOutTicketId, cashOutAmount, null), 2);
                    } else if (it5 instanceof BetSlipEvent) {
                        TicketViewModel viewModel6 = this.fragment.getViewModel();
                        String betSlipTicketId = ((BetSlipEvent) it5).ticketId;
                        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel6);
                        DefaultScheduler defaultScheduler = DispatcherDefaults.scheduler;
                        CoroutineLauncher.launch(viewModelScope, DefaultIoScheduler.INSTANCE, null,
                                new UseCaseInvocation(viewModel6, betSlipTicketId, false, null), 2);
                    } else if (it5 instanceof MatchDetailsEvent) {
                        // Match details open through the static navigator helper with the event
                        // id; the list state is not touched.
                        FragmentNavigator navigator = this.fragment.navigator;
                        FragmentNavigator.showMatchDetails(navigator, ((MatchDetailsEvent) it5).eventId, 2);
                    }
                }
                return Unit.INSTANCE;
            case 10:
                // Types 10 and 12 pass the result to handleResult with no adapter changes.
                this.fragment.handleResult((AuthResult) obj);
                ((RecyclerView) this.fragment.binding.recyclerView).getAdapter();
                return Unit.INSTANCE;
            case 11:
                RecyclerView.Adapter stateHolder14 = ((RecyclerView) this.fragment.binding.recyclerView).getAdapter();
                if (stateHolder14 instanceof LimitAdapter) {
                    adapter = (LimitAdapter) stateHolder14;
                } else {
                    adapter = null;
                }
                if (adapter != null) {
                    TicketUI selectedTicket2 = adapter.selectedTicket;
                    if (selectedTicket2 != null && !selectedTicket2.isScanned() && !selectedTicket2.isTemporary()) {
                        this.fragment.openTicket(selectedTicket2.getTicketId(), selectedTicket2.isTemporary(), selectedTicket2.isScanned());
                    }
                }
                return Unit.INSTANCE;
            case 12:
                this.fragment.handleResult((AuthResult) obj);
                ((RecyclerView) this.fragment.binding.recyclerView).getAdapter();
                return Unit.INSTANCE;
            case 13:
                TicketUI it6 = (TicketUI) obj;
                // A null ticket opens no dialog. The dialog's result callback is a new handler of
                // type 17, so its results reach the default branch: a TicketDismissMarker
                // refreshes the list and any other value throws.
                if (it6 != null) {
                    FragmentNavigator navigator = this.fragment.navigator;
                    EvtaVioEventHandler onResult = new EvtaVioEventHandler(this.fragment, 17);
                    CashOutDialog dialog = new CashOutDialog();
                    dialog.onResult = onResult;
                    dialog.ticket = it6;
                    // The dialog is shown on the navigator activity's support fragment manager,
                    // not this fragment's child manager, under the tag CashOutDialog.
                    dialog.show(navigator.activity.getSupportFragmentManager(), "CashOutDialog");
                }
                return Unit.INSTANCE;
            case 14:
                AuthResult it7 = (AuthResult) obj;
                // Type 14 ignores any result that is not a NotificationEvent, without calling
                // handleResult.
                if (!(it7 instanceof NotificationEvent)) {
                    return Unit.INSTANCE;
                }
                String errorCode = ((NotificationEvent) it7).payload.getCode();
                if (errorCode != null) {
                    // Known cash-out codes show a formatted message and return, so handleResult is
                    // skipped. Three of the four use the CASH_OUT_NOT_ALLOWED text; e.g.
                    // CASH_OUT_NOT_ALLOWED_TICKET_CHANGED shows the same message as
                    // CASH_OUT_NOT_ALLOWED. A null or other code falls through to handleResult.
                    switch (errorCode) {
                        case "CASH_OUT_OFFER_NOT_AVAILABLE_FOR_TICKET_WITH_ID": {
                            TextFormatter self4 = TextFormatter.INSTANCE;
                            this.fragment.showMessage(TextFormatter.format("CASH_OUT_NOT_ALLOWED"));
                            return Unit.INSTANCE;
                        }
                        case "CASH_OUT_NOT_ALLOWED": {
                            TextFormatter self5 = TextFormatter.INSTANCE;
                            this.fragment.showMessage(TextFormatter.format("CASH_OUT_NOT_ALLOWED"));
                            return Unit.INSTANCE;
                        }
                        case "CASH_OUT_AMOUNT_CHANGED": {
                            TextFormatter self6 = TextFormatter.INSTANCE;
                            this.fragment.showMessage(TextFormatter.format("CASH_OUT_AMOUNT_CHANGED"));
                            return Unit.INSTANCE;
                        }
                        case "CASH_OUT_NOT_ALLOWED_TICKET_CHANGED": {
                            TextFormatter self3 = TextFormatter.INSTANCE;
                            this.fragment.showMessage(TextFormatter.format("CASH_OUT_NOT_ALLOWED"));
                            return Unit.INSTANCE;
                        }
                        default:
                            break;
                    }
                }
                this.fragment.handleResult(it7);
                return Unit.INSTANCE;
            case 15:
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
                DefaultScheduler defaultScheduler = DispatcherDefaults.scheduler;
                // Type 15 launches the lifecycle-scope task on the main dispatcher, unlike types 2
                // and 3, which pass no dispatcher.
                CoroutineLauncher.launch(lifecycleScope, MainDispatcherHolder.dispatcher, null, new CookieStoreContract(this.fragment, null, 3), 2);
                return Unit.INSTANCE;
            case 16:
                // 8 is View.GONE, so the empty view also stops taking layout space.
                this.fragment.binding.emptyView.setVisibility(8);
                return Unit.INSTANCE;
            default:
                // Reached by type 17 and any other unlisted type; only a TicketDismissMarker is
                // accepted, and it refreshes the list.
                if (obj instanceof TicketDismissMarker) {
                    this.fragment.refreshList(true);
                    return Unit.INSTANCE;
                }
                throw new IllegalBranchException(0);
        }
    }
}
