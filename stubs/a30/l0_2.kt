// Adapter: stands in for the renamed kotlinx.coroutines.BuildersKt; l0_2.t is launch (and its
// launch$default form, whose mask bit 1 drops the context and bit 2 the start); hands on to it.
package a30

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object l0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun t(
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
    ): Job = scope.launch(
        if ((mask and 1) != 0 || context == null) EmptyCoroutineContext else context,
        if ((mask and 2) != 0 || start == null) CoroutineStart.DEFAULT else start,
    ) { block.load() }
}
