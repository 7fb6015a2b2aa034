package handlers

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector of results that hands each value on to [downstream]; declared nowhere in the first
 * commit, which keeps only its emit's resume frame (app.data.flows.EmitNullContinuation).
 */
class ResultCollector(@JvmField val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
