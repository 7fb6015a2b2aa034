// Adapter: stands in for the renamed kotlin.jvm.internal.FunctionBase; its users name it without
// a type argument.
package lang

typealias FunctionBase = kotlin.jvm.internal.FunctionBase<Any?>
