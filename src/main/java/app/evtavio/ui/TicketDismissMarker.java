/*
 * Provides one shared instance, passed as the value to LegacyHost's resultListener when payout
 * details arrive.
 */
package app.evtavio.ui;

public final class TicketDismissMarker {
    public static final TicketDismissMarker INSTANCE = new TicketDismissMarker();
}
