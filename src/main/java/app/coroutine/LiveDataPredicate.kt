/*
 * Boolean check over a StateOwner: phase 0 tests that start is positive, and any other phase tests
 * that start is below end.
 */
package app.coroutine

import kotlin.jvm.internal.Lambda

class LiveDataPredicate(
    private val last: StateOwner,
    private val phase: Int
) : Lambda<Boolean>(0), Function0<Boolean> {

    override fun invoke() = when(phase) {
        0 -> last.start.current() > 0.0.toFloat()
        else -> last.start.current() < last.end.current()
    }
}
