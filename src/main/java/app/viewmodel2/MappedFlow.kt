package app.viewmodel2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import resource.Success
import state.Event2

/** A view model's source flow with each result wrapped in a one-shot [Event2] for LiveData; [tag] names the call site. */
class MappedFlow(private val upstream: Flow<*>, val tag: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(Event2(it as? Resource<*> ?: Success(it))) }
    }
}
