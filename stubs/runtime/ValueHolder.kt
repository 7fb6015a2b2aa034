package runtime

/** Adapter: stands in for the renamed androidx.compose.runtime.MutableState, used without type arguments here. */
typealias ValueHolder = androidx.compose.runtime.MutableState<Any?>
