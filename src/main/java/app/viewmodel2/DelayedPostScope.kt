/*
 * Debounces posts of a list to one of two LiveData streams on the owner. Route 2, and any route
 * above 2, cancels the previous job for its stream and waits for it to end. It then launches a new
 * instance of this class on IO with route 1 or 0, which waits 120 ms before posting.
 */
package app.viewmodel2

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import resource.Event
import resource.Success

class DelayedPostScope(
    val owner: GroupGamesViewModel,
    val input: List<Any>,
    continuation: Continuation<*>?,
    val route: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (route) {
            0 -> {
                // A newer call cancels this job during the delay, so only the last input within
                // 120 ms is posted.
                delay(120L)
                owner.primaryUpdates.postValue(Event(Success(input, 2)))
            }

            1 -> {
                delay(120L)
                owner.secondaryUpdates.postValue(Event(Success(input, 2)))
            }

            2 -> {
                // Cancel the pending post before scheduling a new one
                owner.secondaryJob?.cancelAndJoin()
                owner.secondaryJob = null
                // The job is launched in viewModelScope, not the caller's scope, so it outlives
                // this call and is cancelled together with the view model.
                owner.secondaryJob = owner.viewModelScope.launch(
                    Dispatchers.IO,
                    block = DelayedPostScope(owner, input, null, 1)
                )
            }

            else -> {
                owner.primaryJob?.cancelAndJoin()
                owner.primaryJob = null
                owner.primaryJob = owner.viewModelScope.launch(
                    Dispatchers.IO,
                    block = DelayedPostScope(owner, input, null, 0)
                )
            }
        }
    }

}
