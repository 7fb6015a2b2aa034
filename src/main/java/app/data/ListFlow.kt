package app.data

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector of lists that hands each value on to [downstream]; declared nowhere in the first
 * commit, which keeps only its emit's resume frame (EmitResumeStateA4).
 */
class ListFlow(@JvmField val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
