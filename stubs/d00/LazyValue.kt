// Adapter: stands in for the renamed kotlin.Lazy; its users name it without a type argument.
package d00

typealias LazyValue = Lazy<Any?>
