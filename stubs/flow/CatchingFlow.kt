// Adapter: stands in for the renamed flow class that kotlinx.coroutines.flow's catch operator
// builds from (upstream, action); hands on to Flow.catch.
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

@Suppress("UNCHECKED_CAST")
class CatchingFlow(upstream: Flow<*>, action: Any) :
    Flow<Any?> by (upstream as Flow<Any?>).catch(action as suspend FlowCollector<Any?>.(Throwable) -> Unit)
