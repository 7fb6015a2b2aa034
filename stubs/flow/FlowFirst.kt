// Adapter: the renamed kotlinx.coroutines flow terminal first() (flow.o), handing on to the real one.
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

suspend fun <T> Flow<T>.o(): T = first()
