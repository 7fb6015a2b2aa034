package app.viewmodel2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import resource.Resource
import resource.Success
import app.livedata.LiveDataUtils

/**
 * Runs ReportBlock in the given scope and forwards only a Success result; any other Resource is
 * dropped without posting.
 */
class LaunchAndReport(
    private val ref: GalveBexSource,
    private val seed: Long,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    /** The launch form: the view model, the id, the continuation the launch passes on, the kind. */
    constructor(ref: GalveBexSource, seed: Long, continuation: kotlin.coroutines.Continuation<*>?, kind: Int) : this(ref, seed, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        val job = scope.async(block = ReportBlock(ref, seed, kind))
        val result = job.await() as Resource<*>
        // Only successful results are forwarded to the live data
        if (result is Success<*>) {
            // kind 0 posts to errorState, every other kind posts to loadingState.
            val target = if (kind == 0) ref.errorState else ref.loadingState
            LiveDataUtils.postResult(result, target)
        }
    }
}
