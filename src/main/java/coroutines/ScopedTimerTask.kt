package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs a timer's work (kind picks which) inside the child scope it is started in. */
class ScopedTimerTask(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (target as? Runnable)?.run()
    }
}
