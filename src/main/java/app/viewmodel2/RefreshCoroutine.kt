/*
 * Runs one of five refresh actions on a LiveSportViewModel, chosen by kind; when used as a suspend
 * lambda, it ignores the scope passed in.
 */
package app.viewmodel2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import livedata.bind

class RefreshCoroutine(private val owner: LiveSportViewModel, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    constructor(owner: LiveSportViewModel, completion: Continuation<*>?, kind: Int) : this(owner, kind)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if (kind == 0) {
            owner.favouritesStore.refresh()
        } else if (kind == 1) {
            owner.standardsJob?.cancelAndJoin()
            owner.pendingJob = null
            owner.refreshStandardsIfNeeded()
        } else if (kind == 2) {
            owner.lobbyFavouritesStore.refresh()
        } else if (kind == 3) {
            owner.boostStore.load().bind(owner.eventLiveData)
            // If the coroutine is cancelled during this ten-second wait, the second standards
            // refresh is skipped.
            delay(10000L)
            owner.refreshStandardsIfNeeded()
        } else {
            owner.standardsJob?.cancelAndJoin()
            owner.pendingJob = null
        }
    }
}
