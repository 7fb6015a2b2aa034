// Adapter: stands in for the renamed kotlinx.coroutines.flow.StateFlow; its users name it without type
// arguments.
package flow

typealias StateSource = kotlinx.coroutines.flow.StateFlow<Any?>
