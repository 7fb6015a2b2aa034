/*
 * Handles the ticket details dialog's buttons: type 0 closes the dialog, and any other type turns
 * the ticket currently held in the ticket view model's temporaryTicketResultTwo into a cash-out
 * request for the dialog.
 */
package app.evtavio.ui;

import adapter.CashOutRequestEvent;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.TicketItemUI;
import be.evvaria.meridianbet.core.modelui.TicketUI;

import state.Event2;
import resource.Resource;
import resource.Success;

import java.util.List;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final TicketDetailsFragment dialog;

    public DialogClickListener(TicketDetailsFragment dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                Event2 eventTwo = (Event2) this.dialog.getTicketViewModel().temporaryTicketResultTwo.getValue();
                // Each missing link ends the click silently: a null event, a resource that is not
                // Success, a null ticket, or a null or empty item list sends nothing.
                if (eventTwo != null) {
                    Resource resource = eventTwo.content;
                    if (resource instanceof Success) {
                        TicketUI it = (TicketUI) ((Success) resource).data;
                        if (it != null) {
                            List<TicketItemUI> items = it.getTicketItems();
                            if (!(items == null || items.isEmpty())) {
                                this.dialog.handleEvent(new CashOutRequestEvent(it));
                            }
                        }
                    }
                }
                return;
        }
    }
}
