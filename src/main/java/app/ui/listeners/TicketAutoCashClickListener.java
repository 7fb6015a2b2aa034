/*
 * Turns clicks on an auto-cash ticket widget into one of five behaviours, chosen by the action
 * code fixed at construction, and reads and writes the widget's fields directly. Codes 0 and 1
 * flip the widget's expanded flag and redraw it. Code 1 also records the now-expanded ticket id in
 * a static holder when the widget runs in single-expanded mode. Code 2 hands off to the widget's
 * static submit, code 3 shows progress and sends an auto-cash request for the ticket, and any
 * other code forwards the clicked view to the info callback.
 */
package app.ui.listeners;

public final class TicketAutoCashClickListener implements android.view.View.OnClickListener {

    /**
     * Branch selector for onClick; values outside 0 to 3 take the info-click branch rather than
     * failing.
     */
    public final int action;
    public final be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketAutoCashWidget widget;

    public TicketAutoCashClickListener(be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketAutoCashWidget widget, int action) {
        this.action = action;
        this.widget = widget;
    }

    @Override
    public final void onClick(android.view.View view) {
        int i = this.action;
        be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketAutoCashWidget ticketAutoCashWidget = this.widget;
        // Starts empty, so a collapse in case 1 stores an empty id instead of a ticket id.
        java.lang.String str = "";
        switch (i) {
            case 0:
                ticketAutoCashWidget.expanded = !ticketAutoCashWidget.expanded;
                ticketAutoCashWidget.updateExpandedState();
                return;
            case 1:
                // Holds the old state: true means this click collapses the widget, so the stored
                // id stays empty.
                boolean z = ticketAutoCashWidget.expanded;
                ticketAutoCashWidget.expanded = !z;
                if (ticketAutoCashWidget.singleExpanded) {
                    // Remembers the ticket that is now expanded, or clears it when collapsing
                    if (!z) {
                        be.evvaria.meridianbet.core.modelui.TicketUI ticketUI = ticketAutoCashWidget.ticket;
                        if (ticketUI == null || (str = ticketUI.getTicketId()) == null) {
                            str = "";
                        }
                    }
                    app.lifecycle.LifecycleObservingAlt.expandedTicketId = str;
                }
                ticketAutoCashWidget.updateExpandedState();
                return;
            case 2:
                be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketAutoCashWidget.submit(ticketAutoCashWidget);
                return;
            case 3:
                int i2 = be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketAutoCashWidget.$stable;
                // Progress is shown before the null check, so it appears even when no request
                // callback is set.
                ticketAutoCashWidget.setProgressVisible(true);
                kotlin.jvm.functions.Function1 function1 = ticketAutoCashWidget.onAutoCashRequest;
                if (function1 != null) {
                    be.evvaria.meridianbet.core.modelui.TicketUI ticketUI2 = ticketAutoCashWidget.ticket;
                    // A missing ticket and a ticket with a null id both yield an empty id in the
                    // request.
                    if (ticketUI2 == null || (str = ticketUI2.getTicketId()) == null) {
                        str = "";
                    }
                    function1.invoke(new app.ticket.AutoCashRequest(str));
                }
                // Only single-expanded widgets collapse after requesting; other widgets keep their
                // expanded state.
                if (ticketAutoCashWidget.singleExpanded) {
                    ticketAutoCashWidget.collapse();
                    return;
                }
                return;
            default:
                kotlin.jvm.functions.Function1 function12 = ticketAutoCashWidget.onInfoClick;
                if (function12 != null) {
                    function12.invoke(view);
                    return;
                }
                return;
        }
    }
}
