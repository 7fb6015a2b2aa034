// Adapter: stands in for the renamed kotlinx.coroutines.channels.ProducerScope; its users name it without type
// arguments.
package app.channels

typealias ChannelScope = kotlinx.coroutines.channels.ProducerScope<Any?>
