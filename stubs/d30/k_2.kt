// Adapter: stands in for the renamed kotlinx.coroutines.flow.FlowCollector; the same type.
package d30

typealias k_2<T> = kotlinx.coroutines.flow.FlowCollector<T>
