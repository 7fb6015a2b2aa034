package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import bindings.DatePickersBinding;
import bindings.TicketCheckboxLayoutBinding;

import datepicker.DateSelection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import start.SignedIn;
import start.StartApp;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.StartApp.until;

/**
 * J26: the reports from the my-account menu show what the server stand-in holds for the signed-in
 * account: the ticket history (date range, statuses), the transaction history and the casino
 * transactions (each over the last seven days by default).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReportsTest extends SignedIn {

    private Fragment fragment(String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static String text(RecyclerView list, int index) {
        return ((TextView) StartApp.row(list, index)).getText().toString();
    }

    private static DateSelection daysAgo(int days) {
        LocalDate date = LocalDate.now().minusDays(days);
        return new DateSelection(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
    }

    /** The history's tickets of the chosen week; leaving out losers drops the lost ticket, and the list stays in the dialog. */
    @Test
    public void ticketHistoryListsTheTicketsOfTheChosenDays() {
        StartApp.accountMenu(activity, "Ticket history");
        TicketHistoryDialogFragment history = (TicketHistoryDialogFragment) fragment("TICKET_HISTORY_FRAGMENT");
        RecyclerView tickets = (RecyclerView) history.binding.getRecyclerTickets();
        ((DatePickersBinding) history.binding.getDatePickers()).fromPicker.onDateSelected(daysAgo(7));
        ((View) history.binding.getButtonSearch()).performClick();
        until(() -> count(tickets) == 3);
        assertEquals(3, count(tickets));
        assertTrue(text(tickets, 0).contains("T-2001"));
        ((TicketCheckboxLayoutBinding) history.binding.getCheckbox()).imageLoser.performClick();
        ((View) history.binding.getButtonSearch()).performClick();
        until(() -> count(tickets) == 2);
        assertEquals(2, count(tickets));
        assertTrue(history.isAdded());
    }

    /** The transaction history of the last seven days: the deposit and the bet, newest first. */
    @Test
    public void transactionHistoryListsTheAccountsTransactions() {
        StartApp.accountMenu(activity, "Transaction history");
        ReportSearchDialogFragment search = (ReportSearchDialogFragment) fragment("TRANSACTION_HISTORY_FRAGMENT");
        RecyclerView list = search.binding.recyclerView;
        until(() -> count(list) == 2);
        assertEquals(2, count(list));
        assertTrue(text(list, 0).contains("BET"));
        assertTrue(text(list, 1).contains("DEPOSIT"));
        assertEquals(View.GONE, search.binding.noResultsFound.getVisibility());
    }

    /** A range with no transactions shows "no results". */
    @Test
    public void emptyDateRangeShowsNoResults() {
        StartApp.accountMenu(activity, "Transaction history");
        ReportSearchDialogFragment search = (ReportSearchDialogFragment) fragment("TRANSACTION_HISTORY_FRAGMENT");
        until(() -> count(search.binding.recyclerView) == 2);
        search.binding.dateRange.dateFrom.onDateSelected(daysAgo(100));
        search.binding.dateRange.dateTo.onDateSelected(daysAgo(90));
        until(() -> search.binding.searchButton.isEnabled());
        search.binding.searchButton.performClick();
        until(() -> count(search.binding.recyclerView) == 0 && search.binding.noResultsFound.getVisibility() == View.VISIBLE);
        assertEquals(0, count(search.binding.recyclerView));
        assertEquals(View.VISIBLE, search.binding.noResultsFound.getVisibility());
    }

    /** The casino transactions of the last seven days: the bet and the win in the game. */
    @Test
    public void casinoTransactionsListTheAccountsTransfers() {
        StartApp.accountMenu(activity, "Casino transactions");
        DateRangeReportDialog casino = (DateRangeReportDialog) fragment("CASINO_TRANSACTIONS_FRAGMENT");
        until(() -> count(casino.binding.recycler) == 2);
        assertEquals(2, count(casino.binding.recycler));
        assertTrue(text(casino.binding.recycler, 0).contains("Book of Gold"));
    }
}
