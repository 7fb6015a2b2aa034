/*
 * Repeatedly fetches a ticket's report while the ticket is still stored and has an active status,
 * pausing delayMs between fetches.
 */
package app.polling

import app.data.flows.TicketRepository
import domain.OddsRepository
import resource.Success
import app.ticket.TicketStatuses
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import com.google.android.gms.internal.measurement.m4_2
import kotlinx.coroutines.delay

class TicketReportPoller(
    val ticketRepository: TicketRepository,
    val reportFetcher: OddsRepository
) : m4_2() {

    /**
     * Pause between report fetches; at 0 the next cycle starts without waiting.
     */
    var delayMs = 0L
    var retryEnabled = false

    // Poll a ticket's report (if active), then wait before the next cycle.
    suspend fun pollTicketReport(state: FetchAndSaveTicketReportByIdModel): Success<Unit> {
        while (true) {
            val ticketId = state.ticketId
            val ticket = ticketRepository.loadTicketById(ticketId)
            // The ticket is reloaded each cycle, so a missing ticket or one whose status left the
            // active set ends polling with Success(Unit, 2), the loop's only exit.
            if (ticket == null) return Success(Unit, 2)
            if (ticket.status !in TicketStatuses.activeStatuses) return Success(Unit, 2)

            reportFetcher.fetchTicketReportById(state)
            delay(delayMs)
        }
    }
}
