// Adapter: stands in for the renamed kotlinx.coroutines.BuildersKt (and ExceptionsKt); launch is launch
// (in its launch$default form: mask bit 1 drops the context, bit 2 the start) and hands on to it.
// The code names it in several packages (tasks, app.runtime, a30, coroutines, concurrency, runtime).
package app.coroutines

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object CoroutineLauncher {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: Function2<*, *, *>,
        mask: Int = 0,
    ): Job = scope.launch(
        if ((mask and 1) != 0 || context == null) EmptyCoroutineContext else context,
        if ((mask and 2) != 0 || start == null) CoroutineStart.DEFAULT else start,
        block as suspend CoroutineScope.() -> Unit,
    )

    @JvmStatic
    @JvmName("launchBlock")
    @Suppress("UNCHECKED_CAST")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = launch(scope, context, start, block as Function2<*, *, *>, mask)

    @JvmStatic
    @JvmName("launch\$default")
    fun launchDefault(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<*, *, *>,
        mask: Int,
    ): Job = launch(scope, context, start, block, mask)

    @JvmStatic
    fun cancellationException(message: String?, cause: Throwable?): CancellationException =
        kotlinx.coroutines.CancellationException(message, cause)
}
