// Adapter: stands in for the renamed kotlinx.coroutines.BuildersKt; launch is launch
// (in its launch$default form: mask bit 1 drops the context, bit 2 the start) and hands on to app.coroutines.CoroutineLauncher.
package async

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

object CoroutineBuilders {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: Function2<*, *, *>,
        mask: Int = 0,
    ): Job = app.coroutines.CoroutineLauncher.launch(scope, context, start, block, mask)
}
