/*
 * Switches to the main dispatcher and runs SetViewModelStateLambda there with the view model,
 * request and kind, suspending until it finishes.
 */
package app.viewmodel2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import request.Request

class IoTask(
    private val ref: StateViewModel,
    private val seed: Request,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main, SetViewModelStateLambda(ref, seed, kind))
    }
}
