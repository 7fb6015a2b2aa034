package app.service

import kotlinx.coroutines.Job

/** Polls the live events for the ticket polling view model; [job] is the running poll, if any. */
class LiveEventsService {
    @JvmField
    var job: Job? = null
}
