// Adapter: stands in for the renamed kotlinx.coroutines.BuildersKt; l0_2.t is launch (and its
// launch$default form: mask bit 1 drops the context, bit 2 the start); hands on to app.coroutines.CoroutineLauncher.
package a30

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object l0_2 {
    @JvmStatic
    fun t(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: Function2<*, *, *>,
        mask: Int = 0,
    ): Job = app.coroutines.CoroutineLauncher.launch(scope, context, start, block, mask)

    @JvmStatic
    fun t(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launch(context, start, block)

    /** TileUpdate's form: the block is a casino games cache load, launched as its load(). */
    @JvmStatic
    fun t(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: app.viewmodel2.CasinoGamesCacheLoader,
        mask: Int,
    ): Job = app.coroutines.CoroutineLauncher.launch(scope, context, start, { block.load() }, mask)
}
