package jobs

import app.viewmodel2.NotificationsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The notifications inbox's refresh (kind 2): after [delayMillis], loads the notifications again. */
class ViewModelTask(
    private val delayMillis: Long,
    private val viewModel: NotificationsViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        viewModel.reload()
    }
}
