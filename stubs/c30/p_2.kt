// Adapter: stands in for the renamed kotlinx.coroutines.channels.ProducerScope; its users name it without type
// arguments.
package c30

typealias p_2 = kotlinx.coroutines.channels.ProducerScope<Any?>
