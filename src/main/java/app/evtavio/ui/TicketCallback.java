/*
 * Declares TicketCallback, an interface with no methods, so implementing it adds only a type.
 */
package app.evtavio.ui;

public interface TicketCallback {}
