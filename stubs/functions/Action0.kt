// Adapter: stands in for the renamed kotlin.jvm.functions.Function0; its users name it without
// type arguments.
package functions

typealias Action0 = Function0<Any?>
