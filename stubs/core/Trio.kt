// Adapter: stands in for the renamed kotlin.Triple; its users name it without type arguments.
package core

typealias Trio = Triple<Any?, Any?, Any?>
