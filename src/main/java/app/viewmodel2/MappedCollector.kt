package app.viewmodel2

import kotlinx.coroutines.flow.FlowCollector

/**
 * The R8-merged collector the emit resume frames in this package belong to (declared nowhere in
 * the first commit): only the constructor and emit its callers use; the per-mode mapping bodies
 * were not kept, so each mode hands the value on unchanged.
 */
class MappedCollector(val downstream: FlowCollector<Any?>, val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
