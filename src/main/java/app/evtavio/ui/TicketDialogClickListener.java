/*
 * Handles the clicks of a LegacyHost cash-out dialog, with kind choosing the action. Kinds 0 and 2
 * close the dialog. Kind 1 shows the widget's loading state and starts a cash-out request on
 * TicketViewModel2 for the host's ticket. The remaining kinds store a change-type string on the
 * host and call applyChangeType.
 */
package app.evtavio.ui;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.viewmodel2.RequestCashOutCoroutine;
import app.viewmodel2.TicketViewModel2;

import be.evvaria.meridianbet.core.modelui.TicketUI;
import be.evvaria.meridianbet.shared.ui.view.widget.betslip.TicketDialogWidget;

import kotlinx.coroutines.CoroutineScope;
import a30.l0_2;
import a30.x0_2;

import state.Event2;
import resource.Success;

public final class TicketDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final LegacyHost dialog;

    public TicketDialogClickListener(LegacyHost legacyHost, int i) {
        this.kind = i;
        this.dialog = legacyHost;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        LegacyHost legacyHost = this.dialog;
        switch (i) {
            case 0:
                legacyHost.dismiss();
                return;
            case 1:
                // static read kept for the widget's class initialisation
                int stable = TicketDialogWidget.STABLE;
                ((TicketDialogWidget) legacyHost.dialogBinding.ticketWidget).showLoading(null, true);
                TicketViewModel2 ticketViewModel2 = (TicketViewModel2) legacyHost.cashOutViewModel.getValue();
                TicketUI ticketUI = legacyHost.ticket;
                // The id and amount are read from the ticket currently bound to the dialog.
                String ticketId = (ticketUI != null ? ticketUI : null).getTicketId();
                TicketUI ticketForAmount = legacyHost.ticket;
                Double cashOutAmount = (ticketForAmount != null ? ticketForAmount : null).getCashOutAmount();
                // A ticket without a cash-out amount is requested with 0.0.
                double amount = cashOutAmount != null ? cashOutAmount.doubleValue() : 0.0d;
                String changeType = legacyHost.changeType;
                // An Event2 wrapping Success(null, true) is posted on cashOutState before the
                // request coroutine is launched.
                ticketViewModel2.cashOutState.postValue(new Event2(new Success(null, true)));
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(ticketViewModel2);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = x0_2.a;
                // RequestCashOutCoroutine gets the id, amount and change type gathered above and
                // is handed to l0_2.t with the view model's scope.
                l0_2.t(viewModelScope, h30.d_2.d, null, new RequestCashOutCoroutine(ticketViewModel2, ticketId, amount, changeType, null), 2);
                return;
            case 2:
                legacyHost.dismiss();
                return;
            case 3:
                legacyHost.changeType = "UP_TO_10_PERCENTS";
                legacyHost.applyChangeType();
                return;
            case 4:
                legacyHost.changeType = "ALL_CHANGES";
                legacyHost.applyChangeType();
                return;
            // Reached by every kind other than 0 to 4, so an unexpected kind selects JUST_BIGGER.
            default:
                legacyHost.changeType = "JUST_BIGGER";
                legacyHost.applyChangeType();
                return;
        }
    }
}
