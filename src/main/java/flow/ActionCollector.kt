/*
 * Forwards every emitted value unchanged to the downstream collector, and lets a suspend block run
 * against a ScopedCollector built from that downstream and the current coroutine context.
 */
package flow

import flowinternal.ScopedCollector
import kotlin.coroutines.coroutineContext

class ActionCollector(
    val downstream: FlowCollector,
    private val block: suspend (ScopedCollector) -> Unit
) : FlowCollector {

    suspend fun invokeBlock() {
        val context = coroutineContext
        val scoped = ScopedCollector(downstream, context)
        try {
            block(scoped)
        } finally {
            // This runs even when the block throws, so the scoped collector is released before the
            // exception propagates, and the nested downstream block is then never invoked.
            scoped.releaseIntercepted()
        }
        // Nested collectors run their own blocks in turn.
        if (downstream is ActionCollector) {
            downstream.invokeBlock()
        }
    }

    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
