// Adapter: stands in for the renamed kotlin.Lazy; its users name it without a type argument.
package lazy

typealias LazyValue = Lazy<Any?>
