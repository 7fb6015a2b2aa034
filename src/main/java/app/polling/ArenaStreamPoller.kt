package app.polling

import app.account.Analytics
import com.google.android.gms.internal.measurement.m4_2
import kotlinx.coroutines.delay

// A polling loop that periodically refreshes the event stream.
class ArenaStreamPoller(val eventStream: Analytics) : m4_2() {

    var intervalMs = 10_000L
    var running = false

    // Re-fetch the stream on each cycle, pausing between cycles.
    suspend fun runRefreshLoop() {
        // The loop has no exit of its own, so it runs until the calling coroutine is cancelled,
        // which delay honours.
        while (true) {
            eventStream.refresh()
            delay(intervalMs)
        }
    }
}
