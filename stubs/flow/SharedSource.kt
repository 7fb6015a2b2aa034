// Adapter: stands in for the renamed kotlinx.coroutines.flow.SharedFlow; its users name it without type
// arguments.
package flow

typealias SharedSource = kotlinx.coroutines.flow.SharedFlow<Any?>
