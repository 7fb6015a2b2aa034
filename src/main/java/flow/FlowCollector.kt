package flow

/** kotlinx.coroutines' FlowCollector under the name the flow collectors (ActionCollector) use. */
typealias FlowCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
