package app.service

import api.MainApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/** Polls the live events for the ticket polling view model; [job] is the running poll, if any. */
class LiveEventsService() {
    constructor(api: MainApi) : this() { this.api = api }

    /** Where the live sports are loaded from; the poll skips loading while it is not set. */
    @JvmField
    var api: MainApi? = null

    @JvmField
    var job: Job? = null

    /** The live sports of the latest poll. */
    val liveSports = MutableStateFlow<List<remote.ActiveSport>>(emptyList())

    /** Loads the live sports every 5 s until [job] is cancelled; a failed load keeps the last list. */
    suspend fun poll() {
        while (true) {
            try {
                api?.let { liveSports.value = it.getActiveSportsLive() }
            } catch (e: Exception) {
                // the next round loads again
            }
            delay(5_000L)
        }
    }

    /** The second holder's poll (the view model keeps two): the same loop. */
    suspend fun pollSecondary() = poll()
}
