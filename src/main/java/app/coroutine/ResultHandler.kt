/*
 * Mode 0 ignores the input and returns a new CasinoEffect; every other mode casts it to
 * DurationValue, calls onGesture and returns Unit.
 */
package app.coroutine

import casino.ui.CasinoEffect
import geometry.DurationValue
import selection.SelectionController

class ResultHandler(
    val owner: SelectionController,
    val mode: Int,
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> CasinoEffect(owner, 5)
        else -> {
            p1 as DurationValue
            owner.onGesture()
            Unit
        }
    }

}
