/*
 * Feeds results and date picks into a date-range report dialog, selected by mode. Mode 0 shows a
 * fetched list and then starts a follow-up task. Mode 1 re-enables search and shows an error. The
 * remaining modes turn a picked Date into a to-date or from-date event for the dialog's handler.
 */
package app.ui;

import android.widget.Button;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.results.AuthResult;
import app.cashout.SuspendTaskRunner;
import app.casino.CasinoTransferAdapter;
import app.common.DateFromChangedEvent;
import app.common.DateToChangedEvent;
import views.ViewUtils;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenStateHandler implements Function1 {
    public final int mode;
    public final DateRangeReportDialog host;

    public ScreenStateHandler(DateRangeReportDialog dateRangeReportDialog, int mode) {
        this.mode = mode;
        this.host = dateRangeReportDialog;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        DateRangeReportDialog dateRangeReportDialog = this.host;
        switch (mode) {
            case 0:
                // The list goes to the adapter even when null. The empty-state group is updated
                // only for a non-null list and is visible exactly when that list has no items.
                List items = (List) value;
                ((CasinoTransferAdapter) ((RecyclerView) dateRangeReportDialog.binding.recycler).getAdapter()).submitList(items);
                if (items != null) {
                    ViewUtils.setVisible((Group) dateRangeReportDialog.binding.group, items.isEmpty());
                }
                // Launches the dialog's follow-up task in its lifecycle scope
                a30.l0_2.t(LifecycleOwnerKt.getLifecycleScope(dateRangeReportDialog), f30.n_2.a, null, new SuspendTaskRunner(27, dateRangeReportDialog, null), 2);
                break;
            case 1:
                // Search is re-enabled before the error is shown, so a failed request leaves the
                // button usable.
                AuthResult authResult = (AuthResult) value;
                ((Button) dateRangeReportDialog.binding.btnSearch).setEnabled(true);
                dateRangeReportDialog.showError(authResult);
                break;
            // Mode 2 wraps the picked date as the range end.
            case 2:
                dateRangeReportDialog.handleEvent(new DateToChangedEvent((Date) value));
                break;
            // Mode 3 and every other value outside 0 to 2 build a from-date event, whereas mode 2
            // builds the to-date one.
            default:
                dateRangeReportDialog.handleEvent(new DateFromChangedEvent((Date) value));
                break;
        }
        return unit;
    }
}
