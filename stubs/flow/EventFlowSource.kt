// Adapter: stands in for the renamed kotlinx.coroutines.flow.SafeFlow, the flow {} builder's
// class; its block is the builder's block. Hands on to flow {}.
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class EventFlowSource(block: Any) :
    Flow<Any?> by kotlinx.coroutines.flow.flow(block as suspend FlowCollector<Any?>.() -> Unit)
