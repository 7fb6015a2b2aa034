// Adapter: stands in for the renamed kotlin.jvm.functions.Function0; its users name it without
// type arguments.
package callbacks

typealias Action = Function0<Any?>
