package app.viewmodel2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import resource.Success
import state.Event2

/**
 * A view model's source flow with each result wrapped in a one-shot [Event2] for LiveData; [tag] names the call site.
 * Tag 28 (the Keno other games) gives a successful answer as the match details rows of its markets.
 */
class MappedFlow(private val upstream: Flow<*>, val tag: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect {
            val result = it as? Resource<*> ?: Success(it)
            val data = (result as? Success<*>)?.data
            collector.emit(Event2(if (tag == 28 && data is com.google.gson.JsonElement) Success(tasks.marketRows(data)) else result))
        }
    }
}
