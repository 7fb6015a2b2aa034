/*
 * Waits for delayMillis, then starts one of two loads on the owning view model and binds its
 * result to a LiveData: route 0 loads errors through dispatcherProvider, any other route reloads
 * notifications.
 */
package app.viewmodel2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import livedata.bind

class DelayedLoadScope(
    val delayMillis: Long,
    val owner: LeftMenuViewModel,
    continuation: Continuation<*>?,
    val route: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A zero or negative delay skips waiting, so the load starts at once.
        if (delayMillis > 0L) {
            delay(delayMillis)
        }
        when (route) {
            0 -> {
                val target = owner.errorLiveData
                owner.dispatcherProvider.load().bind(target)
            }

            else -> {
                val target = owner.notificationLiveData
                owner.notificationUseCase.reload().bind(target)
            }
        }
    }

}
