package app.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Home screen work run on the main thread after cached data is shown: [kind] 0 scrolls the events, 1 the sports to the start. */
class HomeCoroutine(private val fragment: HomeFragment, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> fragment.binding.recyclerViewStandardEvents.scrollToPosition(0)
            1 -> fragment.binding.recyclerViewSport.scrollToPosition(0)
            else -> Unit
        }
    }
}
