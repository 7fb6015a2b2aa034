package app.polling

import app.account.Analytics
import app.config.ConfigRepository
import app.data.flows.EventRepository
import app.data.flows.TicketRepository
import clock.Clock
import app.util.LogUtil
import be.evvaria.meridianbet.core.api.dto.request.GetEventByIdRequest
import com.google.android.gms.internal.measurement.m4_2
import kotlinx.coroutines.delay

// Polling loops that periodically re-fetch data to keep it fresh.
class EventPoller(val source: Any, val delegate: m4_2) : m4_2() {

    var started = false

    /** Whether a poll of this poller runs (the flag [setLoading] sets). */
    var active: Boolean
        get() = started
        set(value) { started = value }

    fun setLoading(loading: Boolean) { active = loading }

    // Poll the current ticket's entries on a fixed interval, refreshing when some are found.
    suspend fun pollTicketModel(state: Unit) {
        while (true) {
            val tickets = source as TicketRepository
            // While the flag is set, the cycle only waits.
            if (!LogUtil.isForced) {
                // With no current ticket, an empty id is passed rather than skipping the cycle.
                val foundTickets = tickets.loadTicketsFor(tickets.loadTickets()?.id ?: "")

                val now = Clock.now()
                val lastFetched = LogUtil.lastActionTime
                // A refresh needs both more than 4000 ms since the last fetch time and at least
                // one found entry; an empty result never refreshes.
                if (now - lastFetched > 4000L && foundTickets.isNotEmpty()) {
                    (delegate as Analytics).refresh()
                }
            }

            delay(5000L)
        }
    }

    // Poll the event by id, re-fetching the config each time; events of type 2 are polled faster.
    suspend fun pollEventById(state: GetEventByIdRequest) {
        while (true) {
            (delegate as ConfigRepository).refreshConfig(state)

            val found = (source as EventRepository).eventStore.getEventById(state.eventId)
            // Type 2 events wait 5000 ms, and anything else, including an event not found in the
            // store, waits 15000 ms.
            val intervalMs: Long = when {
                found != null && found.type == 2 -> 5000L
                else -> 15000L
            }

            delay(intervalMs)
            // The flag is cleared only after the first wait, so the first config refresh sees it
            // set.
            state.firstTimeFetch = false
        }
    }
}
