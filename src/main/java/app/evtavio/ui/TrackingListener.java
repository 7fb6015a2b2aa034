package app.evtavio.ui;

/** Hilt injector of the ticket sheet (TicketSheetFragment): the component TicketInjectedFragment casts to. */
public interface TrackingListener {
}
