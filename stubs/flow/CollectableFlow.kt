// Adapter: stands in for the renamed kotlinx.coroutines.flow.Flow; its users name it without type
// arguments.
package flow

typealias CollectableFlow = kotlinx.coroutines.flow.Flow<Any?>
