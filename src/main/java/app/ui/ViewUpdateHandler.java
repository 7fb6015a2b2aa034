/*
 * Applies ticket-history events, results and date picks to a ticket-history dialog, chosen by
 * mode. For an open-ticket event, mode 0 navigates to that ticket's details and then clears the
 * list adapter's selection and search text and redraws it. Modes 1 and 2 re-enable the dialog's
 * button and then show a fetched list or an error. The last two wrap a picked Date as a to-date or
 * from-date event.
 */
package app.ui;

import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.results.AuthResult;
import app.common.DateFromChangedEvent;
import app.common.DateToChangedEvent;
import app.navigation.FragmentNavigator;
import app.tickets.LimitAdapter;
import app.tickets.LimitEvent;
import app.tickets.OpenTicketEvent;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewUpdateHandler implements Function1 {
    public final int mode;
    public final TicketHistoryDialogFragment host;

    public ViewUpdateHandler(TicketHistoryDialogFragment ticketHistoryDialogFragment, int mode) {
        this.mode = mode;
        this.host = ticketHistoryDialogFragment;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        TicketHistoryDialogFragment ticketHistoryDialogFragment = this.host;
        switch (mode) {
            case 0:
                // Only OpenTicketEvent is acted on, and other LimitEvent subtypes fall through to
                // Unit with no effect.
                LimitEvent limitEvent = (LimitEvent) value;
                if (limitEvent instanceof OpenTicketEvent) {
                    FragmentNavigator fragmentNavigator = ticketHistoryDialogFragment.navigator;
                    LimitAdapter refreshAdapter = null;
                    if (fragmentNavigator == null) {
                        fragmentNavigator = null;
                    }
                    FragmentNavigator.showTicketDetails$default(fragmentNavigator, ((OpenTicketEvent) limitEvent).ticketId, false, null, true, false, 244);
                    // The adapter is fetched and type-checked again for each step, so a recycler
                    // holding another adapter type quietly skips the reset after navigation has
                    // already happened.
                    RecyclerView.Adapter adapter = ((RecyclerView) ticketHistoryDialogFragment.binding.recyclerView).getAdapter();
                    LimitAdapter selectionAdapter = adapter instanceof LimitAdapter ? (LimitAdapter) adapter : null;
                    if (selectionAdapter != null) {
                        selectionAdapter.selected = null;
                    }
                    RecyclerView.Adapter queryAdapterCandidate = ((RecyclerView) ticketHistoryDialogFragment.binding.recyclerView).getAdapter();
                    LimitAdapter queryAdapter = queryAdapterCandidate instanceof LimitAdapter ? (LimitAdapter) queryAdapterCandidate : null;
                    if (queryAdapter != null) {
                        // These are plain field writes that redraw nothing themselves. The
                        // notifyDataSetChanged call below rebinds every row with the cleared
                        // selection and query.
                        queryAdapter.query = "";
                    }
                    ((RecyclerView) ticketHistoryDialogFragment.binding.recyclerView).getAdapter();
                    RecyclerView.Adapter refreshAdapterCandidate = ((RecyclerView) ticketHistoryDialogFragment.binding.recyclerView).getAdapter();
                    if (refreshAdapterCandidate instanceof LimitAdapter) {
                        refreshAdapter = (LimitAdapter) refreshAdapterCandidate;
                    }
                    if (refreshAdapter != null) {
                        refreshAdapter.notifyDataSetChanged();
                    }
                }
                return unit;
            case 1:
                List items = (List) value;
                ((Button) ticketHistoryDialogFragment.binding.button).setEnabled(true);
                ((LimitAdapter) ((RecyclerView) ticketHistoryDialogFragment.binding.recyclerView).getAdapter()).submitList(items);
                return unit;
            case 2:
                AuthResult authResult = (AuthResult) value;
                ((Button) ticketHistoryDialogFragment.binding.button).setEnabled(true);
                // The button is enabled again before the error appears, so the user can retry the
                // search.
                ticketHistoryDialogFragment.showError(authResult);
                return unit;
            case 3:
                ticketHistoryDialogFragment.onDateChanged(new DateToChangedEvent((Date) value));
                return unit;
            // Mode 4 and any other value outside 0 to 3 build the from-date event.
            default:
                ticketHistoryDialogFragment.onDateChanged(new DateFromChangedEvent((Date) value));
                return unit;
        }
    }
}
