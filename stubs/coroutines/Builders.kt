// Adapter: stands in for the renamed kotlinx.coroutines.BuildersKt (and JobKt); launch is launch
// (in its launch$default form: mask bit 1 drops the context, bit 2 the start) and hands on to app.coroutines.CoroutineLauncher.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.job

object Builders {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: Function2<*, *, *>,
        mask: Int = 0,
    ): Job = app.coroutines.CoroutineLauncher.launch(scope, context, start, block, mask)

    @JvmStatic
    fun job(context: CoroutineContext): Job = context.job
}
