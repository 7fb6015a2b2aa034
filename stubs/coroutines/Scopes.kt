// Adapter: stands in for the renamed kotlinx.coroutines.CoroutineScopeKt; withScope hands on to
// coroutineScope.
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object Scopes {
    @Suppress("UNCHECKED_CAST")
    suspend fun withScope(block: Function2<*, *, *>): Any? =
        coroutineScope(block as suspend CoroutineScope.() -> Any?)
}
