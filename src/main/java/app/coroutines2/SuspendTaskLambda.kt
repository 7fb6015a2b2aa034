package app.coroutines2

import kotlinx.coroutines.flow.FlowCollector
import usecase.AddFavouriteUseCase
import kotlin.coroutines.Continuation

/** A flow's producing block; kind 4 emits the casino data loaded through [target] (the casino use case). */
class SuspendTaskLambda(
    private val kind: Int,
    private val target: Any?,
    completion: Continuation<*>?
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit((target as AddFavouriteUseCase).refreshAll())
    }
}
