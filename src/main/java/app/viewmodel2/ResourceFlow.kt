package app.viewmodel2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Success

/**
 * The data of a flow of results: a finished [Success] gives its data, a failure or a load in
 * progress gives null. [source] tells the profile dialog's sources apart (0 fields, 1 items).
 */
class ResourceFlow(private val upstream: Flow<Any?>, val source: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            collector.emit(if (value is Success<*> && !value.loading) value.data else null)
        }
    }
}
