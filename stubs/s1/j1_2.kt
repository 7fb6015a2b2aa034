// Adapter: stands in for the renamed androidx.compose.runtime.MutableState where the decompiled fields name it without a type argument; hands on to a1_2.
package s1

typealias j1_2 = a1_2<*>

/** The state's value, under the getter name the decompiled callers use. */
fun <T> a1_2<T>.getValue(): T = value
