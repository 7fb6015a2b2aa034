package app.evtavio.ui;

/** The ticket bottom sheet that TicketInjectedFragment injects; its own screen is in no file. */
public abstract class TicketSheetFragment extends TicketInjectedFragment {
}
