// Adapter: stands in for the renamed kotlinx.coroutines.channels.SendChannel; its users name it without type
// arguments.
package c30

typealias e0_2 = kotlinx.coroutines.channels.SendChannel<Any?>
