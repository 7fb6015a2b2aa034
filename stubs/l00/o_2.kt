// Adapter: stands in for the renamed kotlin.jvm.functions.Function3; its Kotlin users name it
// without type arguments.
package l00

typealias o_2 = Function3<Any?, Any?, Any?, Any?>
