package app.viewmodel2

import app.coroutines4.CoroutineHolder

/** Closes the jackpot feed sockets of a cleared [JackpotViewModel]. */
class CleanupCoroutine(private val viewModel: JackpotViewModel, private val kind: Int) {

    suspend fun run() {
        for (holder in listOf(viewModel.configRepository, viewModel.settingsRepository)) {
            val subscriber = (holder as CoroutineHolder).delegate
            subscriber.subscription?.socket?.close(1000, null)
            subscriber.subscription = null
        }
    }
}
