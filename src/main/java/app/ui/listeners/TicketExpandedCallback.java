/*
 * Adapts ticket events into calls on an EvtaVioTicketHandler. The kind code fixed at construction
 * decides which event type the single argument is cast to. Kind 0 passes on only ticket
 * selections, rewrapped as an id event, and any other kind forwards an error event unchanged. Both
 * branches return Unit.
 */
package app.ui.listeners;

public final class TicketExpandedCallback implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final app.evtavio.ui.EvtaVioTicketHandler handler;

    public TicketExpandedCallback(app.evtavio.ui.EvtaVioTicketHandler handler, int i) {
        this.kind = i;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.kind;
        app.evtavio.ui.EvtaVioTicketHandler handler = this.handler;
        switch (i) {
            case 0:
                app.ticket.TicketEvent ticketEvent = (app.ticket.TicketEvent) p0;
                int i2 = be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedView.$stable;
                // Other TicketEvent subtypes are dropped without reaching the handler; the
                // callback still returns Unit.
                if (ticketEvent instanceof app.ticket.TicketSelected) {
                    handler.invoke(new app.ticket.TicketIdEvent(((app.ticket.TicketSelected) ticketEvent).ticketId));
                }
                return kotlin.Unit.INSTANCE;
            default:
                // An argument that is not a TicketErrorEvent ends in a ClassCastException here.
                app.ticket.TicketErrorEvent ticketErrorEvent = (app.ticket.TicketErrorEvent) p0;
                int i3 = be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedView.$stable;
                handler.invoke(ticketErrorEvent);
                return kotlin.Unit.INSTANCE;
        }
    }
}
